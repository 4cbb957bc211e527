/*
 * Shared constants: a document folder path under public Pictures and the file extensions grouped
 * as images or documents.
 */
package app.files

import android.os.Environment

object ExtensionList {

    @JvmField
    val documentDir =
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).toString() + "/DocumentReader/"

    /**
     * Upper and lower case spellings are listed separately.
     */
    @JvmField
    val imageExtensions = arrayOf(
        ".PNG",
        ".JPEG",
        ".jpg",
        ".png",
        ".jpeg",
        ".JPG",
        ".GIF",
        ".gif"
    )

    @JvmField
    val documentExtensions = listOf(
        ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt"
    )
}
