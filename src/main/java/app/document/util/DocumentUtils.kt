/*
 * Stateless helpers for document files: filtering files by name suffix, mapping extensions and
 * ETypeDocument values to types and icons, choosing a storage folder, and deleting or renaming
 * files on disk. deleteDocument and renameDocument give the user feedback through ToastUtils and
 * ask MediaScannerConnection to rescan the affected path. A successful rename first calls
 * updateMediaStore, which points the matching MediaStore row at the new path. The extension
 * helpers take different input forms: some expect a bare extension such as "pdf", while
 * parseDocumentTypeFromExtension expects a leading dot such as ".pdf".
 */
package app.document.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import app.files.ExtensionList
import ui.touch.ToastUtils
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.ViewDocument
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument

import java.io.File
import java.util.Locale

object DocumentUtils {
    /**
     * Folders and dot-prefixed hidden names are rejected before the suffix test. The endsWith
     * comparison is case-sensitive, so a name matches only if its exact suffix appears in
     * ExtensionList.documentExtensions.
     */
    fun isDocumentFile(file: File): Boolean {
        if (!file.isFile) return false
        val fileName = file.name

        if (fileName.startsWith(".")) return false

        return ExtensionList.documentExtensions.any { fileName.endsWith(it) }
    }


    /**
     * Suffix checks are case-sensitive. For example, "report.PDF" with PDF gives false, while
     * "a.docx" with WORD gives true. Types without their own branch, such as ALL or DOWNLOAD, fall
     * to else and accept any of the eight listed suffixes.
     */
    fun matchesType(
        typeDocument: ETypeDocument,
        fileName: String
    ): Boolean {
        return when (typeDocument) {
            ETypeDocument.PDF -> fileName.endsWith(".pdf")
            ETypeDocument.WORD -> fileName.endsWith(".doc") || fileName.endsWith(
                ".docx"
            )

            ETypeDocument.EXCEL -> fileName.endsWith(".xls") || fileName.endsWith(
                ".xlsx"
            )

            ETypeDocument.POWER_POINT -> fileName.endsWith(".ppt") || fileName.endsWith(
                ".pptx"
            )

            ETypeDocument.TXT -> fileName.endsWith(".txt")
            else -> {
                fileName.endsWith(".pdf") ||
                        fileName.endsWith(".doc") ||
                        fileName.endsWith(".docx") ||
                        fileName.endsWith(".xls") ||
                        fileName.endsWith(".xlsx") ||
                        fileName.endsWith(".ppt") ||
                        fileName.endsWith(".pptx") ||
                        fileName.endsWith(".txt")
            }
        }
    }

    /**
     * Non-external URIs are treated as existing without any query. An external URI counts as
     * existing only when the query returns a non-null cursor with at least one row. The finally
     * block closes the cursor even if count throws, and exceptions from query reach the caller.
     */
    fun uriExists(context: Context, uri: Uri, isExternal: Boolean): Boolean {
        if (!isExternal) return true
        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver
            cursor = resolver.query(uri, null, null, null, null)
            return cursor != null && cursor.count > 0
        } finally {
            cursor?.close()
        }
    }


    /**
     * Returns true only when the file existed and delete() succeeded. If delete() returns false,
     * the method returns false without showing a toast. Any exception shows the error toast and
     * also returns false.
     */
    fun deleteDocument(context: FragmentActivity, documentData: ViewDocument): Boolean {
        try {
            val file = File(documentData.filePath)
            if (!file.exists()) {
                ToastUtils.show(context, "File is not exist !!!")
                return false
            }

            if (file.delete()) {
                val absolutePath = file.absolutePath
                // Rescanning the now-missing path lets the media index drop its entry for the
                // deleted file.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(absolutePath),
                    null,
                    MediaScanListener()
                )
                ToastUtils.show(context, "Delete file is success !")
                return true
            }
        } catch (e: Exception) {
            ToastUtils.show(context, "Delete file is error, please try again !")
            e.printStackTrace()
        }
        return false
    }

    /**
     * Expects a bare extension that matches exactly, so "PDF" or ".pdf" falls through to the text
     * icon.
     */
    fun iconForExtension(extension: String): Int {
        return when (extension) {
            "pdf" -> R.drawable.ic_pdf
            "doc", "docx" -> R.drawable.ic_word
            "xls", "xlsx" -> R.drawable.ic_excel
            "ppt", "pptx" -> R.drawable.ic_power_point
            "jpg" -> R.drawable.ic_screenshot
            else -> R.drawable.ic_text
        }
    }

    fun iconForType(typeDocument: ETypeDocument): Int {
        return when (typeDocument) {
            ETypeDocument.PDF -> R.drawable.ic_pdf
            ETypeDocument.WORD -> R.drawable.ic_word
            ETypeDocument.EXCEL -> R.drawable.ic_excel
            ETypeDocument.POWER_POINT -> R.drawable.ic_power_point
            ETypeDocument.SCREEN_SHOOT -> R.drawable.ic_screenshot
            ETypeDocument.ALL -> R.drawable.ic_all_file
            ETypeDocument.QR_CODE -> R.drawable.ic_qr_code
            ETypeDocument.DOWNLOAD -> R.drawable.ic_recent_download
            else -> R.drawable.ic_text
        }
    }

    /**
     * Entries returned by getExternalFilesDirs can be null when a volume is unavailable. For
     * example, [null, X] returns X, and [null] falls back to internal filesDir.
     */
    fun getStorageDirectory(context: BaseActivity<*>): File {
        val files = ContextCompat.getExternalFilesDirs(context, null)
        if (files.isEmpty()) return context.filesDir

        val path1 = files[0]?.absolutePath
        if (!path1.isNullOrBlank()) return files[0]

        if (files.size > 1) {
            val path2 = files[1]?.absolutePath
            if (!path2.isNullOrBlank()) return files[1]

        }
        return context.filesDir
    }


    /**
     * Takes a bare extension with no case for "jpg". Anything unlisted, including ".pdf" with a
     * dot, maps to TXT.
     */
    fun parseDocumentType(extension: String): ETypeDocument {
        return when (extension) {
            "pdf" -> ETypeDocument.PDF
            "doc", "docx" -> ETypeDocument.WORD
            "xls", "xlsx" -> ETypeDocument.EXCEL
            "ppt", "pptx" -> ETypeDocument.POWER_POINT
            else -> ETypeDocument.TXT
        }
    }

    /**
     * Takes a dotted extension, and here ".jpg" maps to SCREEN_SHOOT. A bare "pdf" maps to TXT.
     */
    fun parseDocumentTypeFromExtension(extension: String): ETypeDocument {
        return when (extension) {
            ".pdf" -> ETypeDocument.PDF
            ".doc", ".docx" -> ETypeDocument.WORD
            ".xls", ".xlsx" -> ETypeDocument.EXCEL
            ".ppt", ".pptx" -> ETypeDocument.POWER_POINT
            ".jpg" -> ETypeDocument.SCREEN_SHOOT
            else -> ETypeDocument.TXT
        }
    }

    /**
     * Content URIs get their MIME type from the resolver, and other URIs derive it from the
     * lowercased extension in the URI string. The MIME type is then mapped back to an extension,
     * and only the seven office and pdf extensions pass through. For example, image/jpeg gives
     * "jpg", which returns "txt".
     */
    fun getDocumentExtension(context: Context, uri: Uri): String {
        val mimeType =
            if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                context.contentResolver.getType(uri)
            } else {
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(
                        fileExtension
                            .lowercase(Locale.getDefault())
                    )
            }

        return when (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)) {
            "pdf" -> "pdf"
            "doc" -> "doc"
            "docx" -> "docx"
            "xls" -> "xls"
            "xlsx" -> "xlsx"
            "ppt" -> "ppt"
            "pptx" -> "pptx"
            else -> "txt"
        }
    }

    /**
     * newName is used as the full file name, extension included, and the file stays in its current
     * parent folder.
     */
    fun renameDocument(
        context: FragmentActivity,
        oldEntry: ViewDocument,
        newName: String
    ): Boolean {
        try {
            val oldFile = File(oldEntry.filePath)
            if (!oldFile.exists()) {
                ToastUtils.show(context, "File is not exist !!!")
                return false
            }

            val parentFolder = oldFile.parentFile
            val newFile = File(parentFolder, newName)
            newFile.toString()

            // java.io.File is immutable, so after renameTo oldFile still points at the old path,
            // and oldPath below is the pre-rename path used to find the MediaStore row.
            val isSuccess = oldFile.renameTo(newFile)
            val oldPath = oldFile.absolutePath

            // The MediaStore row follows only a rename that succeeded; the scan below runs either way.
            if (isSuccess) updateMediaStore(context, oldPath, newFile.absolutePath, newName)

            // The new path is scanned even when renameTo failed.
            val absolutePath = newFile.path
            MediaScannerConnection.scanFile(
                context,
                arrayOf(absolutePath),
                null,
                MediaScanListener()
            )

            // If renameTo fails without throwing, the method returns false and shows no toast.
            // Only exceptions trigger the toast.
            if (isSuccess) {
                return true
            }

        } catch (e: Exception) {
            ToastUtils.show(context, "Rename file is not success !")
            e.printStackTrace()
        }
        return false

    }

    /**
     * Exceptions are only printed, so a MediaStore failure never undoes or fails a rename that
     * already happened on disk.
     */
    fun updateMediaStore(
        context: FragmentActivity,
        oldPath: String,
        newPath: String,
        newName: String
    ) {
        try {
            // The new path and display name for the media row
            val values = ContentValues().apply {
                put(MediaStore.Files.FileColumns.DATA, newPath)
                put(MediaStore.Files.FileColumns.DISPLAY_NAME, newName)
            }
            // The value 0 means no row was found, and in that case no update is issued.
            var fileId = 0

            // Rows are looked up by their stored DATA path in the external files collection. Only
            // the first matching row is used.
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns._ID),
                "${MediaStore.Files.FileColumns.DATA}=? ",
                arrayOf(oldPath),
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if _ID is missing, and the catch below swallows
                    // that exception.
                    fileId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                }
            }

            if (fileId != 0) {
                val uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), fileId.toLong())
                context.contentResolver.update(uri, values, null, null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
