/*
 * Handles a camera frame's decode. It closes the ImageProxy before anything else, so the frame is
 * released whatever the outcome. It then passes every successful result, including an empty list,
 * to handleResults; a failure only prints its stack trace.
 */
package app.qrcode

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode

class ImageBarcodeListener(@JvmField val imageProxy: ImageProxy, @JvmField val viewModel: ScanResultViewModel) :
    OnCompleteListener<List<@JvmSuppressWildcards Barcode>> {
    override fun onComplete(it: Task<List<Barcode>>) {
        imageProxy.run {
            viewModel.also { vm ->
                close()
                if (it.isSuccessful) {
                    vm.handleResults(it.result)
                } else it.exception?.run { printStackTrace() }
            }
        }
    }
}
