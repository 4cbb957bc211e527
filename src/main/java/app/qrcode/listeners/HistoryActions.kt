/*
 * Function objects that the history screen hands to its adapter and dialogs. Each one holds the
 * fragment and reaches its activity, view model or bindings only when it is invoked. Deletions run
 * as coroutines on the view model's scope, so they continue after the click handler returns.
 */
package app.qrcode.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.ShareDeleteBaseBinding
import app.qrcode.deleteQrScanCoroutine
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.HistoryQRFragment
import kotlinx.coroutines.launch

/*
 * What the history list's rows and dialogs do, each bound to the HistoryQRFragment.
 */

/** A row tapped outside selection mode: opens that scan's result page. */
class HistoryScanClick(private val fragment: HistoryQRFragment) : (QRScan) -> Unit {
    /**
     * Nothing happens when the fragment is detached or hosted by another activity, since the safe
     * cast then gives null.
     */
    override fun invoke(scan: QRScan) {
        (fragment.activity as? ScanQRActivity)?.openQrResult(scan)
    }
}

/** A row's menu icon: a popup under it with share and delete. */
class HistoryMoreClick(private val fragment: HistoryQRFragment) : (QRScan, View) -> Unit {
    override fun invoke(scan: QRScan, anchor: View) {
        // A detached fragment has no activity, and then no popup is shown.
        val activity = fragment.activity ?: return
        // The popup layout is inflated anew on each tap and stored on the fragment, replacing any
        // earlier binding.
        fragment.scanBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_more_history, null, false)
        val binding: ShareDeleteBaseBinding = fragment.scanBinding
        // The last argument makes the popup focusable, so it takes focus while it is shown.
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        binding.shareLayout.setOnClickListener(PopupShareClickListener(popup, activity, scan))
        // Both row listeners are given the popup and the scan this menu was opened for.
        binding.deleteLayout.setOnClickListener(HistoryDeleteClickListener(fragment, activity, popup, scan))
        popup.showAsDropDown(anchor)
    }
}

/** The adapter's count of checked rows: shown in the title through scanCount. */
class HistoryCheckedCountAction(private val fragment: HistoryQRFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.viewModel.scanCount.value = count
    }
}

/** Yes in the delete dialog for the checked rows: deletes them all and leaves selection mode. */
class HistoryClearAction(private val fragment: HistoryQRFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val scans = viewModel.scanList
        // The scans are deleted one after another inside a single coroutine, while selection mode
        // ends at once without waiting for them.
        viewModel.viewModelScope.launch { scans.forEach { viewModel.deleteQrScanCoroutine(it) } }
        fragment.hideSelectionMode()
        fragment.selectionMode = false
    }
}

/** Yes in the delete dialog of one row's popup: deletes that scan. */
class HistoryDeleteAction(private val fragment: HistoryQRFragment, private val scan: QRScan) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.deleteQrScanCoroutine(scan) }
    }
}
