/*
 * Builds the document list a DocumentViewModel shows, picking the source by documentType: recents
 * and favorites come from the DAO and are pruned when the content resolver no longer returns a row
 * for their stored URI, screenshots come from a directory listing, and downloads and the
 * per-format lists come from a MediaStore files query. MediaStore rows become Document objects
 * keyed by a content URI built from the row _ID, and that URI string is also the key passed to
 * checkFavorite, so it must match what the favorites table stores. Every database and resolver
 * call blocks the calling thread.
 */
package app.document

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.document.util.DocumentUtils
import app.files.ExtensionList
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import java.io.File

/**
 * Returns a new list on each call. A null documentType falls through to the else branch, where it
 * is asserted non-null, so callers must set it first.
 */
fun DocumentViewModel.fetchTotalFile(): List<Document> {
    when (documentType) {
        ETypeDocument.RECENT_FILE -> {
            // Recents come back in the DAO's order, which is also the order of the returned list.
            val list = documentDao.getRecents()
            val missingList = ArrayList<Document>()
            for (i in list.indices) {
                // Each recent's favorite flag is refreshed from the favorites table, keyed by the
                // same filePath string.
                val favorite = documentDao.checkFavorite(list[i].filePath)
                list[i].isFavorite = favorite != null
                // The stored filePath is treated as a content URI string, not a file system path.
                val fileUri: Uri = Uri.parse(list[i].filePath)
                val contentResolver: ContentResolver =
                    GlobalApp.ContextHolder.getAppContext().contentResolver
                // A query with no projection is used only as an existence probe: a null cursor or
                // zero rows counts as missing.
                val cursor: Cursor? = contentResolver.query(
                    fileUri,
                    null,
                    null,
                    null,
                    null
                )
                val isExist = cursor != null && cursor.count > 0
                // The cursor is closed straight after reading its count, because no row data is
                // needed.
                cursor?.close()
                if (!isExist) {
                    // Missing entries are removed from the recents table during the loop and
                    // remembered, so they can also be dropped from the in-memory list afterwards.
                    documentDao.deleteRecent(list[i])
                    missingList.add(list[i])
                }
            }
            // minus removes every element equal to one in missingList; these are the same
            // instances, so the rest stay in DAO order. For example, 5 recents with 2 missing
            // return 3.
            return list - missingList
        }

        // Screenshots are plain files in one directory, not MediaStore rows, so their filePath is
        // an absolute path.
        ETypeDocument.SCREEN_SHOOT -> {
            GlobalApp.ContextHolder.getAppContext()
            val directory: File =
                File(ExtensionList.documentDir)
            val documents: MutableList<Document> =
                ArrayList()
            // listFiles() is null when the directory is missing or unreadable, which yields an
            // empty list.
            if (directory.listFiles() != null && directory.listFiles()!!.isNotEmpty()) {
                for (file in directory.listFiles()!!) {
                    // fileExtension stays empty for directories, dot-prefixed names and names with
                    // no listed image suffix, so the check below skips them.
                    var fileExtension = ""
                    if (file != null && file.isFile) {
                        val fileName = file.name
                        if (fileName.startsWith(".")) {
                            continue
                        }
                        // The first suffix in list order that matches wins. endsWith is
                        // case-sensitive, so a name matches only a suffix with the same letter
                        // case.
                        for (extension in ExtensionList.imageExtensions) {
                            if (fileName.endsWith(extension)) {
                                fileExtension = extension
                                break
                            }
                        }
                    }
                    if (fileExtension.isNotEmpty()) {
                        val type = DocumentUtils.parseDocumentTypeFromExtension(fileExtension)
                        // Metadata comes from the file itself. dateTime is File.lastModified() in
                        // milliseconds, and isFavorite is always false in this branch.
                        val document = Document(
                            filePath = file.path,
                            name = file.name,
                            type = type,
                            icon = DocumentUtils.iconForType(type),
                            dateTime = file.lastModified(),
                            sizeFile = file.length(),
                            isFavorite = false
                        )
                        documents.add(document)
                    }
                }
            }
            // Arguments are swapped in the comparison to get newest first. For example, times 100,
            // 300, 200 come out as 300, 200, 100.
            return documents.sortedWith() { o1, o2 -> compareValues(o2.dateTime, o1.dateTime) }
        }

        // Downloads come from MediaStore and are filtered by path, so this branch needs the DATA
        // column.
        ETypeDocument.DOWNLOAD -> {
            val context: Context =
                GlobalApp.ContextHolder.getAppContext()
            val arrayListFile =
                ArrayList<Document>()
            val uri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns._ID
            )
            // LIKE with the Downloads path wrapped in % matches any row whose path contains it.
            // For example, D/a.pdf and D/sub/b.docx both match when D is that directory, so
            // subfolders are included.
            val selection =
                MediaStore.Files.FileColumns.DATA + " like ? "
            val downloadsPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString()
            val pathSelections = arrayOf("%$downloadsPath%")
            // The query already asks for newest first, and the list is sorted again before it is
            // returned.
            val sortedBy: String = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            // This local DAO, opened from the database singleton, shadows the view model's
            // documentDao inside this branch.
            val documentDao =
                DocumentRoomDatabase.getDatabase(GlobalApp.ContextHolder.getAppContext())
                    .documentDao()
            val contentResolver: ContentResolver = context.contentResolver
            val cursor: Cursor? =
                contentResolver.query(
                    uri,
                    projection,
                    selection,
                    pathSelections,
                    sortedBy
                )
            // use closes the cursor when the block ends. A null cursor skips the block and returns
            // an empty list.
            cursor?.use { cursorData ->
                val cursorCount: Int = cursorData.count
                // getColumnIndex returns -1 for an absent column. Only path, display name and
                // title are checked against -1; time, size and id are read directly.
                val columnPath: Int = cursorData.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val columnTitle: Int = cursorData.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
                val columnDisplayName: Int =
                    cursorData.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val columnTime: Int =
                    cursorData.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val columnSize: Int = cursorData.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val columnId: Int = cursorData.getColumnIndex(MediaStore.Files.FileColumns._ID)
                if (cursorCount > 0) {
                    if (cursorData.moveToFirst()) {
                        do {
                            // Rows with no DATA value are skipped, since both the type filter and
                            // the extension need the path.
                            if (columnPath != -1 && cursorData.getString(columnPath) != null) {
                                val filePath: String = cursorData.getString(columnPath)
                                // Only paths that DocumentUtils accepts as documents go on. The
                                // rest of the download folder is ignored.
                                if (DocumentUtils.isDocumentFile(File(filePath))) {
                                    // The extension is the text after the last dot, with the dot
                                    // added back. For example, report.v2.pdf splits into report,
                                    // v2, pdf and gives .pdf. A path with no dot yields the whole
                                    // path with a dot in front.
                                    val parts = filePath.split(".")
                                    val type = DocumentUtils.parseDocumentTypeFromExtension(
                                        "." + filePath.split(".")[parts.size - 1]
                                    )
                                    // The document is identified by a content URI built from _ID,
                                    // not by its raw path. That URI string becomes filePath and
                                    // the favorite lookup key.
                                    val fileUri: Uri = ContentUris.withAppendedId(
                                        uri,
                                        cursorData.getLong(columnId)
                                    )
                                    val favorite =
                                        documentDao.checkFavorite(fileUri.toString())
                                    // The name falls back from display name to title, and then to
                                    // an empty string when neither column has a value.
                                    val name: String =
                                        if (columnDisplayName != -1 && cursorData.getString(columnDisplayName) != null)
                                            cursorData.getString(columnDisplayName)
                                        else if (columnTitle != -1 && cursorData.getString(columnTitle) != null)
                                            cursorData.getString(columnTitle)
                                        else
                                            ""
                                    val document =
                                        Document(
                                            filePath = fileUri.toString(),
                                            name = name,
                                            type = type,
                                            icon = DocumentUtils.iconForType(type),
                                            dateTime = cursorData.getLong(columnTime),
                                            sizeFile = cursorData.getLong(columnSize),
                                            isFavorite = favorite != null,
                                        )
                                    arrayListFile.add(document)
                                }
                            }
                        } while (cursorData.moveToNext())
                    }
                }
                cursorData.close()
            }
            // Re-sorted newest first by dateTime, using the same swapped comparison as the
            // screenshot list.
            return arrayListFile.sortedWith() { o1, o2 ->
                compareValues(o2.dateTime, o1.dateTime)
            }
        }

        // Favorites are checked the same way as recents. Stale ones are deleted, and the live ones
        // are rebuilt rather than returned as they are.
        ETypeDocument.FAVORITE -> {
            val list = documentDao.getFavorites()
            val favoriteDocuments = ArrayList<Document>()
            for (favorite in list) {
                val fileUri: Uri = Uri.parse(favorite.filePath)
                val contentResolver: ContentResolver =
                    GlobalApp.ContextHolder.getAppContext().contentResolver
                val cursor: Cursor? = contentResolver.query(
                    fileUri,
                    null,
                    null,
                    null,
                    null
                )
                // As with recents, a null cursor or zero rows means the stored URI no longer
                // resolves.
                val isExist = cursor != null && cursor.count > 0
                cursor?.close()
                if (!isExist) {
                    // A favorite whose content is gone is removed from the table and left out of
                    // the result.
                    documentDao.deleteFavorite(favorite)
                } else {
                    val filePath = favorite.filePath
                    val name = favorite.name
                    val type = favorite.type
                    val icon = favorite.icon
                    val time = favorite.dateTime
                    // Only path, name, type, icon and dateTime are copied and isFavorite is forced
                    // to true. sizeFile is not passed, so it takes the Document constructor's
                    // default.
                    val favoriteDocument = Document(
                        filePath = filePath,
                        name = name,
                        type = type,
                        icon = icon,
                        dateTime = time,
                        isFavorite = true
                    )
                    favoriteDocuments.add(favoriteDocument)

                }
            }
            // Favorites are returned in DAO order, without sorting.
            return favoriteDocuments
        }

        else -> {
            // Android 10+ filters by MIME type; older versions match the file path
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val context: Context =
                    GlobalApp.ContextHolder.getAppContext()
                // documentType is asserted non-null here, so a null value throws instead of
                // listing all types.
                val currentDocumentType: ETypeDocument = documentType!!
                // Each MIME type is looked up from the platform MimeTypeMap. The assertions below
                // throw if a needed mapping is absent.
                val mimeTypePdf =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
                val mimeTypeDoc =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
                val mimeTypeDocX =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
                val mimeTypeXls =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls")
                val mimeTypeXlsX =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")
                val mimeTypePpt =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt")
                val mimeTypePptx =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx")
                val mimeTypeTxt =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
                // The projection leaves out DATA because filtering is done by MIME type. Rows are
                // still addressed by _ID.
                val uri = MediaStore.Files.getContentUri("external")
                val projection = arrayOf(
                    MediaStore.Files.FileColumns.TITLE,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns._ID
                )
                // The selection has one MIME_TYPE placeholder per accepted type, joined with OR,
                // and its count must match selectValue. For example, WORD becomes MIME_TYPE=? OR
                // MIME_TYPE=? with the doc and docx types.
                val selectColumn: String
                val selectValue: Array<String>
                when (currentDocumentType) {
                    ETypeDocument.PDF -> {
                        selectColumn =
                            MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                        selectValue = arrayOf(
                            mimeTypePdf!!,
                        )
                    }

                    ETypeDocument.WORD -> {
                        selectColumn =
                            MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                        selectValue = arrayOf(mimeTypeDoc!!, mimeTypeDocX!!)
                    }

                    ETypeDocument.EXCEL -> {
                        selectColumn =
                            MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                        selectValue = arrayOf(mimeTypeXls!!, mimeTypeXlsX!!)
                    }

                    ETypeDocument.POWER_POINT -> {
                        selectColumn =
                            MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                        selectValue =
                            arrayOf(mimeTypePpt!!, mimeTypePptx!!)
                    }

                    ETypeDocument.TXT -> {
                        selectColumn =
                            MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                        selectValue = arrayOf(
                            mimeTypeTxt!!,
                        )
                    }

                    else -> {
                        // Any documentType not named above gets all eight MIME types, in the same
                        // order as the placeholders.
                        selectColumn =
                            MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                        selectValue = arrayOf(
                            mimeTypePdf!!,
                            mimeTypeDoc!!,
                            mimeTypeDocX!!,
                            mimeTypeXls!!,
                            mimeTypeXlsX!!,
                            mimeTypePpt!!,
                            mimeTypePptx!!,
                            mimeTypeTxt!!
                        )
                    }
                }
                val list = ArrayList<Document>()
                val sortBy: String = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                val contentResolver: ContentResolver = context.contentResolver
                // The query returns only rows whose MIME type is in selectValue, newest first by
                // DATE_MODIFIED.
                val cursor: Cursor? = contentResolver.query(
                    uri,
                    projection,
                    selectColumn,
                    selectValue,
                    sortBy
                )
                // use closes the cursor. A null cursor returns an empty list.
                cursor?.use { cur ->
                    val rowCount: Int = cur.count
                    val columnTitle: Int = cur.getColumnIndex(MediaStore.MediaColumns.TITLE)
                    val columnDisplayName: Int =
                        cur.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    val columnTime: Int = cur.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
                    val columnMimeType: Int = cur.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                    val columnSize: Int = cur.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    val columnId: Int = cur.getColumnIndex(MediaStore.MediaColumns._ID)
                    // The DAO is opened from the singleton instead of using the view model's
                    // documentDao.
                    val documentDao =
                        DocumentRoomDatabase.getDatabase(context).documentDao()
                    if (rowCount > 0) {
                        if (cur.moveToFirst()) {
                            do {
                                // The content URI from _ID is both the stored filePath and the
                                // favorite lookup key, as in the downloads branch.
                                val fileUri: Uri = ContentUris.withAppendedId(
                                    uri,
                                    cur.getLong(columnId)
                                )
                                val favorite = documentDao.checkFavorite(fileUri.toString())
                                val fileName: String = if (columnDisplayName != -1 && cur.getString(columnDisplayName) != null) {
                                    cur.getString(columnDisplayName)
                                } else if (columnTitle != -1 && cur.getString(columnTitle) != null) {
                                    cur.getString(columnTitle)
                                } else {
                                    ""
                                }
                                // The type comes from the row's MIME type, and the icon follows it.
                                val mimeType: String = cur.getString(columnMimeType)
                                // The type is parsed from the bare extension the MIME map returns,
                                // for example pdf for application/pdf, with no dot added. An
                                // unmapped MIME type passes an empty string.
                                val type = DocumentUtils.parseDocumentType(
                                    MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
                                )
                                val doc = Document(
                                    filePath = fileUri.toString(),
                                    name = fileName,
                                    type = type,
                                    icon = DocumentUtils.iconForType(type),
                                    dateTime = cur.getLong(columnTime),
                                    sizeFile = cur.getLong(columnSize),
                                    isFavorite = favorite != null,
                                )
                                list.add(doc)
                            } while (cur.moveToNext())
                        }
                    }
                    cur.close()
                }
                // Returned in query order, newest first, with no further sorting.
                return list
            }

            // Before Android 10 every MediaStore file row is read and filtered in code by its
            // path.
            val currentDocumentType: ETypeDocument = documentType!!
            val context: Context =
                GlobalApp.ContextHolder.getAppContext()
            val uri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns._ID
            )
            val sortBy: String = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            val arrayListFile = ArrayList<Document>()
            val contentResolver: ContentResolver = context.contentResolver
            // A null selection returns every row in the external files table, so the cost grows
            // with the whole media index, not just documents.
            val cursor: Cursor? = contentResolver.query(
                uri,
                projection,
                null,
                null,
                sortBy
            )
            cursor?.use { cur ->
                val rowCount: Int = cur.count
                val columnTitle: Int = cur.getColumnIndex(MediaStore.MediaColumns.TITLE)
                val columnDisplayName: Int =
                    cur.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                val columnTime: Int = cur.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
                val columnSize: Int = cur.getColumnIndex(MediaStore.MediaColumns.SIZE)
                val columnId: Int = cur.getColumnIndex(MediaStore.MediaColumns._ID)
                val columnData: Int = cur.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val documentDao =
                    DocumentRoomDatabase.getDatabase(context).documentDao()
                if (rowCount > 0) {
                    if (cur.moveToFirst()) {
                        do {
                            // Rows without a DATA path are skipped, because matchesType works on
                            // the path.
                            if (columnData != -1 && cur.getString(columnData) != null) {
                                val filePath: String = cur.getString(columnData)
                                // matchesType decides, from the path alone, whether the row
                                // belongs to the requested documentType.
                                if (DocumentUtils.matchesType(currentDocumentType, filePath)) {
                                    val fileUri: Uri = ContentUris.withAppendedId(
                                        uri,
                                        cur.getLong(columnId)
                                    )
                                    val favorite = documentDao.checkFavorite(fileUri.toString())
                                    // The extension is the text after the last dot, with a dot
                                    // prefixed, as in the downloads branch.
                                    val parts = filePath.split(".")
                                    val type = DocumentUtils.parseDocumentTypeFromExtension(
                                        "." + filePath.split(".")[parts.size - 1]
                                    )
                                    val name: String = if (columnDisplayName != -1 && cur.getString(columnDisplayName) != null)
                                        cur.getString(columnDisplayName)
                                    else if (columnTitle != -1 && cur.getString(columnTitle) != null)
                                        cur.getString(columnTitle)
                                    else
                                        ""
                                    val document =
                                        Document(
                                            filePath = fileUri.toString(),
                                            name = name,
                                            type = type,
                                            icon = DocumentUtils.iconForType(type),
                                            dateTime = cur.getLong(columnTime),
                                            sizeFile = cur
                                                .getLong(columnSize),
                                            isFavorite = favorite != null,
                                        )
                                    arrayListFile.add(document)
                                }
                            }
                        } while (cur.moveToNext())
                    }
                }
                cur.close()
            }
            // Returned in the query's newest-first order, without re-sorting.
            return arrayListFile
        }
    }
}
