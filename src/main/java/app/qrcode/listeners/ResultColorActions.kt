/*
 * Each colour pick writes one field of the view model and then launches encodeQrCoroutine on its
 * uiScope, so the redrawn code uses the new colour together with the other colour already stored.
 */
package app.qrcode.listeners

import app.qrcode.encodeQrCoroutine
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment
import kotlinx.coroutines.launch

/*
 * The two colour rows under a created code. A tapped colour is stored on the view model and the
 * code is drawn again with it.
 */

/** The code's own colour (rcColorQR). */
class ForegroundColorAction(private val fragment: ResultCreateFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        val viewModel = fragment.viewModel
        // The field is set before the launch, so the encoding reads the new value.
        viewModel.foregroundColor = color
        viewModel.uiScope.launch { viewModel.encodeQrCoroutine() }
    }
}

/** The background colour (rcColorBackground). */
class BackgroundColorAction(private val fragment: ResultCreateFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        val viewModel = fragment.viewModel
        viewModel.backgroundColor = color
        viewModel.uiScope.launch { viewModel.encodeQrCoroutine() }
    }
}
