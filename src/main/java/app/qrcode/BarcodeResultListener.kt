package app.qrcode

import android.widget.Toast
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * vm is cast per callback, to r6.b_2 in a and to ScanResultViewModel in b; a mismatch throws
 * ClassCastException.
 */
class BarcodeResultListener(@JvmField val vm: Any) : c5.d_2<Any?>, l7.a_2.a_3<Any?> {

    override fun a(l: l7.b_2<Any?>) {
        (vm as r6.b_2).b.set(l.get() as r6.a_2)
    }

    override fun b(task: c5.h_2<Any?>) {
        (vm as ScanResultViewModel).run {
            if (task.o()) {
                task.l().run {
                    (this as List<*>).run {
                        // An empty list shows a toast instead of calling handleResults.
                        if (size == 0) {
                            Toast.makeText(
                                GlobalApp.appContext,
                                R.string.qr_no_find_qr,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else handleResults(this as List<Barcode>)
                    }
                }
            } else task.k()?.run { printStackTrace() }
        }
    }
}
