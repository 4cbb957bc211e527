package app.qrcode

import android.widget.Toast
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * vm is cast to ScanResultViewModel when the decode finishes; a mismatch throws
 * ClassCastException.
 */
class BarcodeResultListener(@JvmField val vm: Any) : OnCompleteListener<List<@JvmSuppressWildcards Barcode>> {

    override fun onComplete(task: Task<List<Barcode>>) {
        (vm as ScanResultViewModel).run {
            if (task.isSuccessful) {
                task.result.run {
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
            } else task.exception?.run { printStackTrace() }
        }
    }
}
