/*
 * Lists scan history from HistoryViewModel in a HistoryAdapter and runs a selection mode for bulk
 * deletion. The adapter gets click, more and checked-count callbacks that hold this fragment,
 * while observers of scans and scanCount feed it from LiveData. The delete button copies the
 * checked items into viewModel.scanList and then opens a DeleteHistoryDialog wired to
 * HistoryClearAction. hideSelectionMode restores the bar and clears the checks. The scan button
 * switches the host's bottom navigation and container to the scan screen.
 */
package com.mirorix.documentreader.pdfreader.views.fragments.qr_code

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import app.adapter.HistoryAdapter
import app.databinding.FragmentHistoryQrBinding
import app.databinding.ShareDeleteBaseBinding
import app.qrcode.HistoryViewModel
import app.qrcode.listeners.HistoryClearAction
import app.qrcode.listeners.HistoryListObserver
import app.qrcode.listeners.HistoryMoreClick
import app.qrcode.listeners.HistoryScanClick
import app.qrcode.listeners.HistoryCheckedCountAction
import app.qrcode.listeners.SelectedCountObserver
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.ViewUtils
import utils.FragmentNavigator
import dialogs.DeleteHistoryDialog

class HistoryQRFragment : BaseFragment<FragmentHistoryQrBinding>(), ClickCallback {
    val viewModel: HistoryViewModel by lazy {
        ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    lateinit var adapterHistoryScan: HistoryAdapter
    lateinit var scanBinding: ShareDeleteBaseBinding
    lateinit var deleteDialog: DeleteHistoryDialog

    /**
     * Set to true when selection mode starts, then passed on to the adapter.
     */
    var selectionMode: Boolean = false

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.btnScanNow -> {
                val activity = activity
                if (activity != null && activity is ScanQRActivity) {
                    activity.binding.navScan.selectedItemId = R.id.item_scan
                    FragmentNavigator.replaceFragment(ScanQRFragment(), activity, R.id.fl_container_qr, "TAG_FRAGMENT_SCAN_QR")
                }
            }
            R.id.imgCancelSelect -> {
                hideSelectionMode()
            }
            R.id.imgDeleteList -> {
                activity?.let {
                    // When nothing is checked, the handler only shows a toast; nothing is stored
                    // and no dialog opens.
                    if (adapterHistoryScan.getCheckedItems().isNotEmpty()) {
                        // The checked items are stored on the view model before the dialog is
                        // shown.
                        viewModel.scanList = adapterHistoryScan.getCheckedItems()
                        // The dialog receives the "all" text when every listed scan is checked,
                        // and the count otherwise. For example, with 5 scans, checking all 5 gives
                        // text_all and checking 3 gives "3". If scans has no value yet, the count
                        // is used.
                        val totalItems = viewModel.scans.value?.let {
                            if (viewModel.scanList.size == it.size) {
                                GlobalApp.appContext.getString(R.string.text_all)
                            } else {
                                viewModel.scanList.size.toString()
                            }
                        } ?: viewModel.scanList.size.toString()
                        deleteDialog = DeleteHistoryDialog(it, HistoryClearAction(this), totalItems)
                        deleteDialog.show()
                    } else {
                        Toast.makeText(it, R.string.text_no_items_selected, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            R.id.imgSelect -> {
                ViewUtils.makeVisible(binding.ctSelect)
                ViewUtils.makeVisible(binding.tvSelectAll)
                ViewUtils.makeVisible(binding.imgCancelSelect)
                // INVISIBLE, unlike gone, keeps the icon's space reserved in the layout.
                binding.imgSelect.visibility = View.INVISIBLE
                selectionMode = true
                adapterHistoryScan.selectionMode = selectionMode
                adapterHistoryScan.notifyDataSetChanged()
            }
            R.id.tvSelectAll -> {
                // Checks every adapter item directly, and a full refresh then redraws all the
                // rows.
                adapterHistoryScan.items.forEach { scan ->
                    scan.isCheck = true
                }
                adapterHistoryScan.notifyDataSetChanged()
            }
        }
    }

    override fun initViews() {
        activity?.run {
            adapterHistoryScan = HistoryAdapter(
                this,
                HistoryScanClick(this@HistoryQRFragment),
                HistoryMoreClick(this@HistoryQRFragment),
                HistoryCheckedCountAction(this@HistoryQRFragment)
            )
            binding.rvItems.setHasFixedSize(true)
            binding.rvItems.adapter = adapterHistoryScan
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        viewModel.run {
            // Both observers hold this fragment and are bound to viewLifecycleOwner, so they stop
            // when the view is destroyed.
            scans.observe(viewLifecycleOwner, HistoryListObserver(this@HistoryQRFragment))
            scanCount.observe(viewLifecycleOwner, SelectedCountObserver(this@HistoryQRFragment))
        }
    }

    override fun initObservers() {
        TouchFeedback.attachTouchFeedback(binding.imgSelect, this)
        TouchFeedback.attachTouchFeedback(binding.imgCancelSelect, this)
        TouchFeedback.attachTouchFeedback(binding.imgDeleteList, this)
        TouchFeedback.attachTouchFeedback(binding.tvSelectAll, this)
        TouchFeedback.attachTouchFeedback(binding.btnScanNow, this)
    }

    override fun initListeners() {
        ViewUtils.setScaledSize(binding.imgSelect, 64, 0)
        ViewUtils.setScaledSize(binding.imgDeleteList, 64, 0)
        ViewUtils.setScaledSize(binding.imgCancelSelect, 64, 0)
        ViewUtils.setScaledSize(binding.btnScanNow, 928, 148)
        ViewUtils.setScaledSize(binding.imgNoItem, 404, 0)
    }

    /**
     * Returns the selection bar to its idle state and clears every item's check. The list is
     * refreshed again after the checks are cleared, so the redrawn rows appear unchecked.
     */
    fun hideSelectionMode() {
        ViewUtils.makeGone(binding.ctSelect)
        binding.tvSelectAll.visibility = View.INVISIBLE
        binding.imgCancelSelect.visibility = View.INVISIBLE
        ViewUtils.makeVisible(binding.imgSelect)
        adapterHistoryScan.selectionMode = false
        adapterHistoryScan.notifyDataSetChanged()
        adapterHistoryScan.items.forEach { scan ->
            scan.isCheck = false
        }
        adapterHistoryScan.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_qr
    }
}
