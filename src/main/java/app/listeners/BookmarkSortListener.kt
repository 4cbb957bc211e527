/*
 * Forwards a sort type picked in the sort dialog to the bookmark activity's view model; the
 * ascending flag is ignored.
 */
package app.listeners

import com.mirorix.documentreader.pdfreader.models.enums.ETypeSort
import com.mirorix.documentreader.pdfreader.views.activities.BookmarkFileActivity
import dialog.SortDialog

class BookmarkSortListener(private val activity: BookmarkFileActivity) : SortDialog.OnSortChangedListener {
    override fun onSortChanged(typeSort: ETypeSort, ascending: Boolean) {
        activity.viewModel.sortDocuments(typeSort)
    }
}
