/*
 * Sorts documents alphabetically by name through the given Collator, after lowercasing each name
 * in the device's default locale.
 */
package app.document

import com.mirorix.documentreader.pdfreader.databases.entity.Document
import java.text.Collator
import java.util.Locale

class NameComparator constructor(private val baseComparator: Collator) : Comparator<Document> {
    override fun compare(o1: Document, o2: Document): Int {
        return baseComparator.compare(o1.name?.lowercase(Locale.getDefault()), o2.name?.lowercase(Locale.getDefault()))
    }

}
