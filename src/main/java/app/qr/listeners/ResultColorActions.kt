package app.qr.listeners

import app.qrcode.encodeQrCoroutine
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment
import kotlinx.coroutines.launch

/*
 * The two colour rows under a created code (the names are historical: neither sets a size).
 * A tapped colour is stored on the view model and the code is drawn again with it.
 */

/** The code's own colour (rcColorQR). */
class ResultSizeAction(private val fragment: ResultCreateFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        val viewModel = fragment.viewModel
        viewModel.foregroundColor = color
        viewModel.uiScope.launch { viewModel.encodeQrCoroutine() }
    }
}

/** The background colour (rcColorBackground). */
class ResultSecondAction(private val fragment: ResultCreateFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        val viewModel = fragment.viewModel
        viewModel.backgroundColor = color
        viewModel.uiScope.launch { viewModel.encodeQrCoroutine() }
    }
}
