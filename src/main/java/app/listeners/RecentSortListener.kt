/*
 * Forwards a sort type picked in the sort dialog to the recent-files activity's view model; the
 * ascending flag is ignored.
 */
package app.listeners

import com.mirorix.documentreader.pdfreader.models.enums.ETypeSort
import com.mirorix.documentreader.pdfreader.views.activities.RecentFileActivity
import dialog.SortDialog

class RecentSortListener(private val activity: RecentFileActivity) : SortDialog.OnSortChangedListener {
    override fun onSortChanged(typeSort: ETypeSort, ascending: Boolean) {
        activity.viewModel.sortDocuments(typeSort)
    }
}
