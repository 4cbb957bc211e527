/*
 * Shows a live camera preview whose frames go to an analyzer, and lets the user switch the torch,
 * switch lenses or pick a gallery image to scan for barcodes. The camera provider is requested
 * once per view model and published through LiveData to an observer built with this fragment.
 * bindCamera unbinds everything, then binds preview and analysis for the current lensFacing to the
 * fragment's lifecycle. The camera is released in onStop and bound again through resumeCamera,
 * both in onStart and on each back stack change. Gallery results reach the view model through
 * BarcodeResultListener, and scanResult is cleared in initViews and observed in onViewReady.
 */
package com.mirorix.documentreader.pdfreader.views.fragments.qr_code

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.LensFacingCameraFilter
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import app.databinding.CameraBaseBinding
import com.mirorix.documentreader.pdfreader.R
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import app.qrcode.listeners.ScanFrameAnalyzer
import app.qrcode.listeners.CameraProviderObserver
import app.qrcode.listeners.ScanResultObserver
import app.qrcode.listeners.ZoomSeekListener
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.ViewUtils
import app.qrcode.BarcodeResultListener
import app.qrcode.ScanResultViewModel
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanQRFragment : BaseFragment<CameraBaseBinding>(),
    ClickCallback {

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so its provider LiveData and
     * scanResult outlive a recreated view.
     */
    val viewModel: ScanResultViewModel by lazy {
        ViewModelProvider(this).get(ScanResultViewModel::class.java)
    }
    /**
     * Single background thread that delivers frames to ScanFrameAnalyzer. It is created in
     * initViews and shut down in onDestroyView, so bindCamera needs initViews to have run first.
     */
    lateinit var cameraExecutor: ExecutorService
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Set by each bindCamera. Reading it before the first bind throws, which isCameraBound lets
     * callers check.
     */
    lateinit var camera: Camera
    /**
     * Wanted torch state. It flips even on a camera without a flash, where only this field
     * changes.
     */
    var flashOn: Boolean = false
    /**
     * Lens used by the next bindCamera.
     */
    var lensFacing = CameraSelector.LENS_FACING_BACK

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_qr
    }

    /** A result page closed (its Back): the camera, let go when the result opened, is taken again. */
    private val resultClosedListener = FragmentManager.OnBackStackChangedListener { resumeCamera() }

    override fun onStart() {
        super.onStart()
        // The camera was let go in onStop (the gallery picker, another app): it is taken again here.
        resumeCamera()
    }

    /** Binds the camera again when its provider is known and no result page covers this one. */
    fun resumeCamera() {
        // Nothing to do while no provider has been stored in cameraProvider.
        val provider = cameraProvider ?: return
        // Without a view there is no previewView to draw into. A fragment tagged
        // TAG_FRAGMENT_RESULT_QR keeps the camera released until it is gone.
        if (view == null || parentFragmentManager.findFragmentByTag("TAG_FRAGMENT_RESULT_QR") != null) return
        bindCamera(provider)
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(resultClosedListener)
        // initViews makes a new one for the next view.
        cameraExecutor.shutdown()
        super.onDestroyView()
    }

    override fun onStop() {
        // Frees the camera whenever the fragment is not visible.
        cameraProvider?.unbindAll()
        super.onStop()
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.imgFlash -> {
                flashOn = !flashOn
                // The torch is only driven when the bound camera reports a flash unit.
                if (camera.cameraInfo.hasFlashUnit()) {
                    camera.cameraControl.enableTorch(flashOn)
                }
            }
            R.id.imgRotateCamera -> {
                // LENS_FACING_BACK becomes LENS_FACING_FRONT, and any other value becomes
                // LENS_FACING_BACK.
                lensFacing = if (CameraSelector.LENS_FACING_BACK == lensFacing) {
                    CameraSelector.LENS_FACING_FRONT
                } else {
                    CameraSelector.LENS_FACING_BACK
                }
                // Rebinding applies the new lens at once. bindCamera drops the old camera first.
                cameraProvider?.let { bindCamera(cameraProvider = it) }
            }
            R.id.imgGallery -> {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                // Request code 1 is the one onActivityResult acts on.
                startActivityForResult(
                    intent,
                    1
                )
            }
            else -> {
                //NO-OP
            }
        }
    }

    override fun initViews() {
        // A fresh executor for each view, since onDestroyView shut the previous one down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val model = viewModel
        // Request the camera provider only once and publish it when it becomes available
        if (model.cameraProvider == null) {
            model.cameraProvider = MutableLiveData()
            val future = ProcessCameraProvider.getInstance(GlobalApp.appContext)
            future.addListener(
                {
                    // The listener runs on the main executor, so setting value directly is
                    // allowed. get() returns at once because the future is complete, and it
                    // rethrows if obtaining the provider failed.
                    model.cameraProvider!!.value = future.get()
                },
                ContextCompat.getMainExecutor(GlobalApp.appContext)
            )
        }

        (model.cameraProvider as MutableLiveData<ProcessCameraProvider>).observe(
            viewLifecycleOwner,
            CameraProviderObserver(
                this
            )
        )
        // Clears any earlier result so a stale value is not delivered to the observer registered
        // in onViewReady.
        viewModel.scanResult.value = null
        binding.sbZoom.setOnSeekBarChangeListener(ZoomSeekListener(this))
    }

    override fun onViewReady() {
        // Paired with the removal in onDestroyView, so each view adds the listener once.
        parentFragmentManager.addOnBackStackChangedListener(resultClosedListener)
        // The observer needs the host activity, so it is only registered while one is attached.
        activity?.let {
            viewModel.scanResult.observe(
                viewLifecycleOwner,
                ScanResultObserver(
                    this,
                    it
                )
            )
        }
    }

    override fun initObservers() {
        val clickableViews = listOf(binding.imgGallery, binding.imgRotateCamera, binding.imgFlash)

        for (view in clickableViews) {

            // Touches on these three views arrive in onClick with this fragment as the callback.
            TouchFeedback.attachTouchFeedback(view, this)
        }
    }

    override fun initListeners() {
        val imageViews = listOf(
            binding.imgFlash,
            binding.imgGallery,
            binding.imgRotateCamera
        )

        for (view in imageViews) {
            ViewUtils.setScaledSize(view = view, width = 80, 0)
        }

        val zoomViews = listOf(
            binding.imgZoomOut,
            binding.imgZoomIn
        )

        for (view in zoomViews) {
            ViewUtils.setScaledSize(view = view, width = 60, 0)
        }

    }


    /** True once bindCamera has bound a camera (camera is set from then on). */
    fun isCameraBound(): Boolean = ::camera.isInitialized

    @SuppressLint("UnsafeExperimentalUsageError")
    fun bindCamera(cameraProvider: ProcessCameraProvider) {
        // Unbinding first leaves only one camera's use cases bound, whether this call comes from a
        // lens switch or a resume.
        cameraProvider.unbindAll()
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder().addCameraFilter(
            LensFacingCameraFilter(
                lensFacing
            )
        ).build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        // The 1280x720 target is a hint that CameraX matches to a supported size. KEEP_ONLY_LATEST
        // drops frames that arrive while the analyzer is busy and keeps only the newest.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(
                Size(
                    1280, 720
                )
            )
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        imageAnalysis.setAnalyzer(
            cameraExecutor, ScanFrameAnalyzer(
                this
            )
        )
        // Bound to the fragment's lifecycle, not the view's, so CameraX also stops the camera when
        // the fragment stops.
        camera = cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            imageAnalysis,
            preview
        )


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the picker request is handled. A cancelled pick is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val uri: Uri? = data?.data
            if (uri != null) {
                // Default options detect every supported barcode format.
                val scanner = BarcodeScanning.getClient(
                    BarcodeScannerOptions.Builder().build()
                )
                try {
                    // fromFilePath throws IOException when the image cannot be read, and then
                    // nothing reaches the view model. The second listener closes the scanner once
                    // processing ends, whether it succeeded or failed.
                    scanner.process(
                        InputImage.fromFilePath(
                            GlobalApp.appContext, uri
                        )
                    ).addOnCompleteListener(
                        BarcodeResultListener(
                            viewModel
                        )
                    ).addOnCompleteListener { scanner.close() }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }


}
