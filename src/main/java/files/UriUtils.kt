/*
 * A file URI yields its path directly; any other URI is queried through the content resolver for
 * the DATA column.
 */
package files

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a document URI. */
object UriUtils {
    /** The path of a file:// URI, or the media row's DATA for a content URI; null when there is none. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            // An empty cursor or a null query result gives null, and use closes the cursor either
            // way.
            if (it.moveToFirst()) it.getString(0) else null
        }
    }
}
