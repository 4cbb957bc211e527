/*
 * Maps file kinds to a drawable and a display label. FILE and TEXT share the text icon, and
 * DIRECTORY and FILE list no extensions, so they never appear in typesByExtension.
 */
package app.filetypes

import com.mirorix.documentreader.pdfreader.R

/** Icon and label of a folder-list row by file kind. */
object FileTypes {
    enum class FileType(val resId: Int, val label: String, vararg val extensions: String) {
        DIRECTORY(R.drawable.ic_all_file, "Folder"),
        FILE(R.drawable.ic_text, "File"),
        PDF(R.drawable.ic_pdf, "PDF", "pdf"),
        WORD(R.drawable.ic_word, "Word", "doc", "docx"),
        EXCEL(R.drawable.ic_excel, "Excel", "xls", "xlsx"),
        POWER_POINT(R.drawable.ic_power_point, "PowerPoint", "ppt", "pptx"),
        TEXT(R.drawable.ic_text, "Text", "txt"),
    }

    /** Lower-case extension (no dot) to its type. */
    val typesByExtension: Map<String, FileType> =
        FileType.values().flatMap { type -> type.extensions.map { it to type } }.toMap()
}
