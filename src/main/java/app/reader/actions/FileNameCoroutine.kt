/*
 * Sets the reader toolbar title to the document's name. It queries the content resolver for the
 * URI's display name and title, preferring the display name, then the title, then an empty string.
 * If the query returns no cursor or no rows, or throws, it falls back to a name taken from the URI
 * path. Only the title updates are wrapped in withContext(Dispatchers.Main).
 */
package app.reader.actions

import android.provider.MediaStore
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileNameCoroutine(private val activity: DocumentReaderActivity) {

    suspend operator fun invoke() {
        val projection = arrayOf(
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.DISPLAY_NAME
        )
        try {
            val cursor = activity.contentResolver.query(
                activity.documentUri!!, projection, null, null, null)
            if (cursor != null && cursor.count > 0) {
                // If the cursor cannot move to its first row, the title is left unchanged.
                if (cursor.moveToFirst()) {
                    val titleIndex = cursor.getColumnIndex(MediaStore.MediaColumns.TITLE)
                    val displayIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    // getColumnIndex returns -1 for a column missing from the result, so each
                    // index is checked before it is read.
                    withContext(Dispatchers.Main) {
                        activity.mBinding.layoutToolbar.tvTitle.text =
                            if (displayIndex != -1 && cursor.getString(displayIndex) != null)
                                cursor.getString(displayIndex)
                            else if (titleIndex != -1 && cursor.getString(titleIndex) != null)
                                cursor.getString(titleIndex)
                            else ""
                    }
                }
                cursor.close()
            } else {
                cursor?.close()
                withContext(Dispatchers.Main) {
                    activity.mBinding.layoutToolbar.tvTitle.text =
                        DocumentReaderActivity.getFileNameFromPath(activity, activity.documentUri!!.path)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                activity.mBinding.layoutToolbar.tvTitle.text =
                    DocumentReaderActivity.getFileNameFromPath(activity, activity.documentUri!!.path)
            }
            e.printStackTrace()
        }
    }

}
