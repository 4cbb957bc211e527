/*
 * Builds the create screen from two two-column grids, each backed by its own CreateQRAdapter,
 * which are filled from the view model's barcode and QR LiveData through list observers. A history
 * button swaps the host container to the history screen. Both adapters and both observers receive
 * this fragment. The adapters are lateinit fields, so they exist only after initViews has run.
 */
package com.mirorix.documentreader.pdfreader.views.fragments.qr_code

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import app.adapter.CreateQRAdapter
import app.databinding.RecyclerPairBinding
import app.qrcode.CreateViewModel
import app.qrcode.listeners.BarcodeListObserver
import app.qrcode.listeners.CreateQrCallback
import app.qrcode.listeners.QRCodeListObserver
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.ViewUtils
import utils.FragmentNavigator

/**
 * Create screen with two two-column grids of create options, one bound to rcBarcode and one to
 * rcQRCode, plus a history button.
 */
class CreateFragment : BaseFragment<RecyclerPairBinding>(), ClickCallback {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the fragment
     * rather than the host activity, and it is created on first access.
     */
    private val viewModel: CreateViewModel by lazy {
        ViewModelProvider(this)[CreateViewModel::class.java]
    }

    lateinit var adapterRCQRCode: CreateQRAdapter
    lateinit var adapterRCBarcode: CreateQRAdapter
    /**
     * This shared field is reassigned in initViews, so afterwards it holds the manager of
     * rcBarcode, not rcQRCode.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.imgHistory -> {
                val activity = activity
                // Only a ScanQRActivity host is handled; with any other host the tap does nothing.
                // The bottom navigation selection is set first so that it matches the history
                // fragment that replaces the container.
                if (activity != null && activity is ScanQRActivity) {
                    activity.binding.navScan.selectedItemId = R.id.item_history
                    FragmentNavigator.replaceFragment(HistoryQRFragment(), activity, R.id.fl_container_qr, "TAG_FRAGMENT_HISTORY_QR")
                }
            }
        }
    }

    override fun initViews() {
        adapterRCQRCode = CreateQRAdapter(requireActivity(), CreateQrCallback(this))
        gridLayoutManager = GridLayoutManager(activity, 2)
        binding.rcQRCode.setHasFixedSize(true)
        binding.rcQRCode.adapter = adapterRCQRCode
        binding.rcQRCode.layoutManager = gridLayoutManager
        adapterRCBarcode = CreateQRAdapter(requireActivity(), CreateQrCallback(this))
        gridLayoutManager = GridLayoutManager(activity, 2)
        binding.rcBarcode.setHasFixedSize(true)
        binding.rcBarcode.adapter = adapterRCBarcode
        binding.rcBarcode.layoutManager = gridLayoutManager
    }

    override fun onViewReady() {
        // Observing with viewLifecycleOwner ties each subscription to the fragment's view, so
        // updates stop once the view is destroyed and are not doubled when it is recreated.
        viewModel.barcodeModelsLive.observe(viewLifecycleOwner, BarcodeListObserver(this))
        viewModel.qrModelsLive.observe(viewLifecycleOwner, QRCodeListObserver(this))
    }

    override fun initObservers() {
        TouchFeedback.attachTouchFeedback(binding.imgHistory, this)
    }

    override fun initListeners() {
        ViewUtils.setScaledSize(binding.imgHistory, 64, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create
    }
}
