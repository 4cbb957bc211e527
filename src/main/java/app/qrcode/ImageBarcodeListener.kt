package app.qrcode

import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.common.Barcode

class ImageBarcodeListener(@JvmField val imageProxy: Any, @JvmField val viewModel: Any) :
    c5.d_2<Any?>, k3.a_2.a_3<Any?> {
    /**
     * Closes the frame first, on success and failure alike; CameraX analysis delivers no new frame
     * until it is closed.
     */
    override fun b(it: c5.h_2<Any?>) {
        (imageProxy as ImageProxy).run {
            (viewModel as ScanResultViewModel).also { vm ->
                close()
                if (it.o()) {
                    vm.handleResults(it.l() as List<Barcode>)
                } else it.k()?.run { printStackTrace() }
            }
        }
    }

    override fun d(): Any? {
        (imageProxy as i3.l_2).c.h(viewModel as Iterable<Any>)
        return null
    }
}
