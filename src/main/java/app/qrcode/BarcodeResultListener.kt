/*
 * Takes the finished ML Kit decode task for a gallery picture and acts on its outcome. A
 * successful decode with codes goes to ScanResultViewModel.handleResults, a successful one with no
 * codes shows a short toast, and a failure only prints its stack trace.
 */
package app.qrcode

import android.widget.Toast
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode

/** The decode of a picture picked from the gallery: hands the codes found to the view model. */
class BarcodeResultListener(@JvmField val vm: ScanResultViewModel) : OnCompleteListener<List<@JvmSuppressWildcards Barcode>> {

    override fun onComplete(task: Task<List<Barcode>>) {
        vm.run {
            if (task.isSuccessful) {
                task.result.run {
                    // Because an empty list stops here, this listener calls handleResults only
                    // with at least one code.
                    if (size == 0) {
                        Toast.makeText(
                            GlobalApp.appContext,
                            R.string.qr_no_find_qr,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else handleResults(this)
                }
            } else task.exception?.run { printStackTrace() }
        }
    }
}
