/*
 * Deletes the document the reader has open, by a method that depends on the Android version:
 * through the content resolver from Android 11 on, and through a resolved file path before that.
 * On success both branches clear the view model's document, flag the activity result as changed,
 * ask the media scanner to rescan, and finish the activity. On failure a toast is shown on the
 * main thread. run is a suspend function, so it must be called from a coroutine.
 */
package app.reader.actions

import android.media.MediaScannerConnection
import android.os.Environment
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.document.path.DocumentPathResolver
import ui.touch.ToastUtils
import app.document.util.MediaScanListener
import java.io.File

/**
 * Deletes the opened document and closes the reader, or shows an error when the file is missing.
 */
class DeletePdfCoroutine(activity: PdfReaderActivity) {
    /**
     * Set in init from the constructor argument and never replaced.
     */
    val activity: PdfReaderActivity
    /**
     * Requires activity.documentUri to be non-null, because it is force-unwrapped in both
     * branches.
     */
    suspend fun run() {
        // On Android 11 and above the file is removed through the ContentResolver; only exactly
        // one deleted row counts as success.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

            // Scoped storage:
            // Use ContentResolver to delete file
            if (activity.contentResolver.delete(activity.documentUri!!,
                    null,
                    null) == 1
            ) {
                // State is cleared and the result flagged before finish so the caller sees the
                // change.
                activity.viewModel.deleteDocument()
                activity.setResultChanged(true)
                MediaScannerConnection.scanFile(activity,
                    arrayOf(activity.documentUri!!.path.toString()),
                    null,
                    MediaScanListener())

                activity.finish()
            } else {
                // The toast is posted on the main dispatcher because run can execute off the main
                // thread.
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(activity,
                        activity.resources.getString(R.string.text_file_not_exist))
                }
            }
        } else {
            val realPath: String
            // A failure to resolve the path is rethrown, so it reaches the caller instead of
            // showing the toast.
            realPath = try {
                // Before Android 11 the Uri is turned into a path string, and the file at that
                // path is deleted directly.
                DocumentPathResolver.resolvePath(activity, activity.documentUri!!).toString()
            } catch (e: Exception) {
                throw e;
            }
            // A File is built from the resolved string first, so its path can be checked for the
            // download prefix.
            var fDel = File(realPath)
            // A path starting with "/Download/" is taken as relative to external storage, e.g.
            // "/Download/a.pdf" becomes the storage root followed by "/Download/a.pdf".
            if (fDel.path.startsWith("/Download/")) {
                fDel = File(Environment.getExternalStorageDirectory().toString() + realPath)
            }
            // Only an existing file that is deleted clears state and closes the reader; otherwise
            // the error toast is shown.
            if (fDel.exists() && fDel.delete()) {
                activity.viewModel.deleteDocument()
                MediaScannerConnection.scanFile(activity,
                    arrayOf(realPath),
                    null,
                    MediaScanListener())
                activity.setResultChanged(true)
                activity.finish()
            } else {
                // Failure covers both a file that is missing and a delete call that returns false.
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(activity,
                        activity.resources.getString(R.string.text_file_not_exist))
                }
            }
        }
    }

    init {
        this.activity = activity
    }
}
