/*
 * FileFilter joins FileFilterItem checks with AND; an empty list accepts every file, because all
 * is true for no elements.
 */
package files

import java.io.File

/** Accepts a file only when every one of its filters accepts it. */
class FileFilter(private val filters: List<FileFilterItem>) : java.io.FileFilter {
    override fun accept(file: File): Boolean = filters.all { it.accept(file) }
}

/** Leaves hidden files out of the folder list. */
class FileFilterItem : java.io.FileFilter {
    override fun accept(file: File): Boolean = !file.isHidden
}
