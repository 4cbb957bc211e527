/*
 * Queries the content resolver for the document URI's display-name and title columns, picks a
 * name, and writes it into the toolbar's file-name text view. run is a suspend function: the query
 * runs on the caller's dispatcher, and only the text view writes switch to Main. When the cursor
 * is null or empty, or the query or cursor reads throw, the name comes from the URI path through
 * PdfReaderActivity.getFileNameWithoutExtension instead.
 */
package app.reader.actions

import android.provider.MediaStore
import android.provider.OpenableColumns
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity
import app.databinding.PdfViewerBindingBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the document's display name (or title, or name from its path) in the drawer.
 */
class ResolveFileNameCoroutine(activity: PdfReaderActivity) {
    val activity: PdfReaderActivity
    suspend fun run() {
        try {
            // Both columns are requested, but a provider may not have one; getColumnIndex then
            // returns -1, and the checks below handle that.
            val projection = arrayOf(MediaStore.Video.VideoColumns.TITLE,
                OpenableColumns.DISPLAY_NAME)
            val cursor =
                activity.contentResolver.query(activity.documentUri!!, projection, null, null, null)
            if (cursor != null && cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    val titleColumnIndex =
                        cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE)
                    val displayNameColumnIndex =
                        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    withContext(Dispatchers.Main) {
                        var fileName = ""
                        // DISPLAY_NAME wins over TITLE, and a missing or null column falls through
                        // to the next choice. If both fail, the text becomes empty rather than the
                        // path-based name.
                        fileName = if ((displayNameColumnIndex != -1 && cursor.getString(
                                displayNameColumnIndex) != null)
                        ) cursor.getString(
                            displayNameColumnIndex) else if ((titleColumnIndex != -1 && cursor.getString(
                                titleColumnIndex) != null)
                        ) cursor.getString(titleColumnIndex) else ""
                        (activity.mBinding as PdfViewerBindingBase).layoutToolbar.tvFileName.text =
                            fileName
                    }
                }
                // The cursor is closed only after withContext returns, because the Main block
                // still reads from it.
                cursor.close()
            } else {
                cursor?.close()
                withContext(Dispatchers.Main) {
                    (activity.mBinding as PdfViewerBindingBase).layoutToolbar.tvFileName.text =
                        PdfReaderActivity.getFileNameWithoutExtension(activity,
                            activity.documentUri!!.path)
                }
            }
        } catch (e: Exception) {
            // This is the same path-based fallback as the empty-cursor branch, applied to any
            // exception from the query or the cursor reads.
            withContext(Dispatchers.Main) {
                (activity.mBinding as PdfViewerBindingBase).layoutToolbar.tvFileName.text =
                    PdfReaderActivity.getFileNameWithoutExtension(activity,
                        activity.documentUri!!.path)
            }
            e.printStackTrace()
        }
    }

    init {
        this.activity = activity
    }
}
