/*
 * Sorts documents by timeOpen, newest first, by comparing the second against the first.
 */
package app.document

import com.mirorix.documentreader.pdfreader.databases.entity.Document

class OpenTimeComparator : Comparator<Document> {
    override fun compare(o1: Document, o2: Document): Int {
       return compareValues( o2.timeOpen, o1.timeOpen)
    }
}
