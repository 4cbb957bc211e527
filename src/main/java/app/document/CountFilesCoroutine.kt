/*
 * Counts the documents of one ETypeDocument on shared storage and returns the count to callers
 * such as MainViewModel.fetchTotalFile. On API 29 and above it asks MediaStore only for rows whose
 * MIME type matches the requested type and returns the cursor's row count. Below that it reads
 * every indexed file path, keeps the paths that matchesType accepts and whose file still exists on
 * disk, and counts them. SCREEN_SHOOT never queries MediaStore on either path; it counts the
 * entries of documentDir directly. A null cursor from either query yields -1 rather than 0.
 */
package app.document

import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.files.ExtensionList.documentDir
import app.document.util.DocumentUtils.matchesType
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import java.io.File

/**
 * The suppression covers the DATA column, which MediaStore deprecates from API 29; both query
 * paths project it.
 */
@Suppress("DEPRECATION")
internal suspend fun countFiles(typeDocument: ETypeDocument): Int {
    // fileCount stays 0 unless a branch below sets it, so a missing documentDir or a query with no
    // rows returns 0.
    val context = GlobalApp.context
    var fileCount = 0

    // Each call resolves the types from the platform extension table, and each one used below is
    // force-unwrapped, so a null from the table throws NullPointerException when that branch runs.
    val pdfMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
    val docMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
    val docxMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
    val xlsMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls")
    val xlsxMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")
    val pptMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt")
    val pptxMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx")
    val txtMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
    MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg")

    // Q is API 29. From there the MIME-type filter goes into the query itself, so only the number
    // of matching rows is needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (typeDocument != ETypeDocument.SCREEN_SHOOT) {
            // "external" selects the Files table of the external volume, which lists indexed files
            // of every kind, not only media.
            val collection = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            var selection: String
            var selectionArgs: Array<String>
            // Each branch joins mime_type clauses with OR; for WORD, for example, the two
            // placeholders bind the .doc and .docx types, so a row matches if its type equals
            // either.
            when (typeDocument) {
                ETypeDocument.PDF -> {
                    selection = "${MediaStore.Files.FileColumns.MIME_TYPE}=?"
                    selectionArgs = arrayOf(pdfMimeType!!)
                }
                ETypeDocument.WORD -> {
                    selection = "${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                            " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?"
                    selectionArgs = arrayOf(docMimeType!!, docxMimeType!!)
                }

                ETypeDocument.EXCEL -> {
                    selection = "${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                            " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?"
                    selectionArgs = arrayOf(xlsMimeType!!, xlsxMimeType!!)
                }

                ETypeDocument.POWER_POINT -> {
                    selection = "${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                            " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?"
                    selectionArgs = arrayOf(pptMimeType!!, pptxMimeType!!)
                }

                ETypeDocument.TXT -> {
                    selection = "${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                            " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?"
                    selectionArgs = arrayOf(txtMimeType!!)
                }
                else -> {
                    selection =
                        "${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                                " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                                " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                                " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                                " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                                " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                                " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?" +
                                " OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?"
                    selectionArgs = arrayOf(
                        pdfMimeType!!,
                        docMimeType!!, docxMimeType!!,
                        xlsMimeType!!, xlsxMimeType!!,
                        pptMimeType!!, pptxMimeType!!,
                        txtMimeType!!
                    )
                }
            }

            // Only the row count is read; use closes the cursor and also accepts a null one, and a
            // null cursor gives -1.
            context.contentResolver.query(
                collection,
                projection, selection, selectionArgs, null
            ).use { cursor ->
                fileCount = cursor?.count?:-1
            }

        } else {
            // Screenshots are counted as the direct entries of documentDir, subfolders included
            // and with no type check; File.list() returns null on an I/O error or when the path is
            // not a directory, which counts as 0.
            val file = File(documentDir)

            if (file.exists()) {
                fileCount = file.list()?.size ?: 0
            }
        }

    } else {
        if (typeDocument != ETypeDocument.SCREEN_SHOOT) {
            //old api: scan every file and match its path against the type
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            val collection = MediaStore.Files.getContentUri("external")

            // No selection is passed, so every indexed file row comes back and is filtered here;
            // the cost grows with the whole MediaStore, not with the number of matches.
            context.contentResolver.query(
                collection,
                projection, null, null, null
            ).use { cursor ->
                if (cursor != null) {
                    // A null cursor gives -1 in the else branch; an empty one leaves fileCount at
                    // 0.
                    val rowCount = cursor.count
                    val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    if (rowCount > 0) {
                        fileCount = 0
                        if (cursor.moveToFirst()) {
                            do {
                                // Rows with no DATA column or a null path are skipped without
                                // being counted.
                                if (columnIndex != -1) {
                                    if (cursor.getString(columnIndex) != null) {
                                        val path = cursor.getString(columnIndex)
                                        // In a do-while, continue jumps to the moveToNext()
                                        // condition, so a row that does not match still advances
                                        // the cursor instead of looping on it.
                                        if (matchesType(typeDocument, path).not()) continue
                                        // A row whose file was deleted after it was indexed is not
                                        // counted, so stale MediaStore entries do not inflate the
                                        // result.
                                        if (File(
                                                cursor.getString(columnIndex)
                                            ).exists()
                                        ) {
                                            fileCount++
                                        }
                                    }
                                }
                            } while (cursor.moveToNext())
                        }
                    }
                } else {
                    fileCount = -1
                }
            }
        } else {
            // Same documentDir entry count as on the newer-API path.
            val file = File(documentDir)

            if (file.exists()) {
                fileCount = file.list()?.size ?: 0
            }
        }


    }

    return fileCount
}
