/*
 * resolvePath is the only entry. Its Context is used just for the ContentResolver, and the result
 * is null only when the URI itself has no path.
 */
package app.document.path

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a document URI: a file URI's path, else the MediaStore DATA column, else the URI's path. */
object DocumentPathResolver {
    @JvmStatic
    fun resolvePath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        try {
            // use closes the cursor even on the early return inside it.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index != -1 && cursor.moveToFirst() && cursor.getString(index) != null) return cursor.getString(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri.path
    }
}
