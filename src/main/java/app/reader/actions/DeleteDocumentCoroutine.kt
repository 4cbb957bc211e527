/*
 * Deletes the document open in the reader. On success it updates the view model, flags the result
 * as changed, asks the media scanner to rescan the path and closes the activity. On API 30 and up
 * it deletes through the content resolver using the document URI. Below that it resolves a file
 * path and deletes the file directly. Any failure leaves the activity open and shows a not-found
 * toast.
 */
package app.reader.actions

import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import app.document.path.DocumentPathResolver
import app.document.util.MediaScanListener
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import java.io.File
import ui.touch.ToastUtils

class DeleteDocumentCoroutine(private val activity: DocumentReaderActivity) {

    operator fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Only a count of exactly one counts as success. Zero rows, or more than one, go to
            // the toast.
            val rowsDeleted = activity.contentResolver.delete(activity.documentUri!!, null, null)
            if (rowsDeleted == 1) {
                activity.viewModel.deleteDocument()
                activity.setResultChanged(true)
                MediaScannerConnection.scanFile(activity, arrayOf(activity.documentUri!!.path.toString()), null, MediaScanListener())
                activity.finish()
            } else {
                ToastUtils.showToast(activity, activity.resources.getString(R.string.text_file_not_exist))
            }
        } else {
            val path = DocumentPathResolver.resolvePath(activity, activity.documentUri!!).toString()
            var file = File(path)
            // A resolved path that begins "/Download/", such as "/Download/a.pdf", is moved under
            // the external storage root before the existence check, giving
            // "<root>/Download/a.pdf".
            if (file.path.startsWith("/Download/")) file = File(Environment.getExternalStorageDirectory().toString() + path)
            // The reader closes only when the file existed and is deleted. Otherwise it stays
            // open and shows a toast.
            if (file.exists() && file.delete()) {
                activity.viewModel.deleteDocument()
                activity.setResultChanged(true)
                MediaScannerConnection.scanFile(activity, arrayOf(path), null, MediaScanListener())
                activity.finish()
            } else {
                ToastUtils.showToast(activity, activity.resources.getString(R.string.text_file_not_exist))
            }
        }
    }

}
