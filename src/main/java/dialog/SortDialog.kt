/*
 * A fun interface, so a lambda taking the sort type and direction can serve as the listener.
 */
package dialog

import com.mirorix.documentreader.pdfreader.models.enums.ETypeSort

/** The sort choice made in the sort popup (popup.FilterPopup). */
object SortDialog {
    fun interface OnSortChangedListener {
        fun onSortChanged(typeSort: ETypeSort, ascending: Boolean)
    }
}
