/*
 * Searches the device's MediaStore files table for entries whose title contains the view model's
 * query. It keeps only entries that DocumentUtils accepts as documents and publishes them to the
 * view model as Document objects. The function runs synchronously on the calling thread and
 * reports its results through postValue, so it can run inside a background coroutine, as
 * SearchViewModel does. loading is posted true at the start and false at the end, after the result
 * list.
 */
package app.document

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import app.document.util.DocumentUtils
import java.io.File

fun searchDocument(viewModel: SearchViewModel) {
    viewModel.loading.postValue(true)
    val contentResolver = GlobalApp.context.contentResolver
    val query = viewModel.query
    val uri: Uri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.Files.FileColumns._ID)

    val selection: String
    val selectionArgs: Array<String>
    selection = "title like ? "
    // The query is wrapped in % wildcards and bound as an argument rather than concatenated into
    // the SQL. For example, "inv" matches any title containing "inv", and an empty query gives
    // "%%", which matches every non-null title.
    selectionArgs = arrayOf("%$query%")

    // Newest modification first.
    val sort = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"

    val documentsTemp: MutableList<Document> = arrayListOf()
    val documentDao = DocumentRoomDatabase.getDatabase(GlobalApp.context).documentDao()

    contentResolver.query(uri, projection, selection, selectionArgs, sort)?.use { cursor ->
        val count = cursor.count
        val dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
        val titleColumn = cursor.getColumnIndex(MediaStore.MediaColumns.TITLE)
        val displayNameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
        val dateModifiedColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
        val typeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
        val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
        // With no rows this block is skipped, and documents is posted as an empty list.
        if (count > 0 && cursor.moveToFirst()) {
            do {
                val data = cursor.getString(dataColumn)
                val file: File = File(data)
                // Filtering is by the file path in the DATA column, not by the MIME_TYPE column.
                if (DocumentUtils.isDocumentFile(file)) {
                    // The extension is the last dot-separated part of the path
                    val type = DocumentUtils.parseDocumentTypeFromExtension("." + data.split(".").get(data.split(".").size - 1))
                    // For example, "a.v2.pdf" gives the extension ".pdf". filePath is a content
                    // Uri built from _ID, not the raw DATA path, and that same string is the key
                    // checked against favorites.
                    documentsTemp.add(
                        Document(
                            filePath = ContentUris.withAppendedId(uri, cursor.getLong(idColumn)).toString(),
                            name = if (displayNameColumn != -1 && cursor.getString(displayNameColumn) != null) cursor.getString(displayNameColumn) else if (titleColumn != -1 && cursor.getString(titleColumn) != null) cursor.getString(titleColumn) else "",
                            type = type,
                            icon = DocumentUtils.iconForType(type),
                            dateTime = cursor.getLong(dateModifiedColumn),
                            sizeFile = cursor.getLong(sizeColumn),
                            isFavorite = documentDao.checkFavorite(ContentUris.withAppendedId(uri, cursor.getLong(idColumn)).toString()) != null
                        )
                    )
                }
            } while (cursor.moveToNext())
        }
        cursor.close()
    }
    // Posting rather than setting lets this run off the main thread.
    viewModel.documents.postValue(documentsTemp)
    viewModel.loading.postValue(false)
}
