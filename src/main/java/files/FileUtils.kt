/*
 * File operations on java.io.File and the media store: listing sorts in memory, rename resolves a
 * URI to a path and renames on disk, and delete goes through the resolver or the file system
 * depending on the URI scheme.
 */
package files

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** Folder listing and file actions on document URIs. */
object FileUtils {
    /** The folder's entries that pass the filter, folders first, each group by name; empty for no folder. */
    @JvmStatic
    fun getFileList(folder: File?, filter: java.io.FileFilter?): List<File> {
        // listFiles also returns null for a non-folder or an I/O error, which likewise gives an
        // empty list.
        val files = folder?.listFiles(filter) ?: return emptyList()
        // false sorts before true, so folders come first; names compare lowercased, so b.pdf sorts
        // after A.pdf.
        return files.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
    }

    /** Renames the file behind [uri] to [newName] in its folder and updates its media row; null when it fails or a file of that name is already there. */
    @JvmStatic
    fun renameFile(context: Context, uri: Uri, newName: String?): Uri? {
        if (newName.isNullOrEmpty()) return null
        val file = File(UriUtils.getPath(context, uri) ?: return null)
        val renamed = File(file.parentFile, newName)
        // Short-circuits: a missing source or a taken name returns null before renameTo is tried.
        if (!file.exists() || renamed.exists() || !file.renameTo(renamed)) return null
        // A non-content URI gets a new file URI for the renamed path; a content URI is kept and
        // its row updated.
        if (uri.scheme != "content") return Uri.fromFile(renamed)
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, renamed.absolutePath)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName)
        context.contentResolver.update(uri, values, null, null)
        return uri
    }

    /** Deletes the file behind [uri] (through the media store for a content URI); true when it is gone. */
    @JvmStatic
    fun deleteFile(context: Context, uri: Uri): Boolean {
        // For a content URI, success means at least one row was deleted.
        if (uri.scheme == "content") return context.contentResolver.delete(uri, null, null) > 0
        return File(uri.path ?: return false).delete()
    }
}
