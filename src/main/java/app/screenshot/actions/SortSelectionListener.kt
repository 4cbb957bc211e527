/*
 * Passes the sort type chosen in the sort dialog on to the screenshot activity's view model, which
 * sorts the documents by it.
 */
package app.screenshot.actions

import dialog.SortDialog
import com.mirorix.documentreader.pdfreader.models.enums.ETypeSort
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewScreenshotActivity

class SortSelectionListener(
    private val activity: ViewScreenshotActivity
) : SortDialog.OnSortChangedListener {
    override fun onSortChanged(typeSort: ETypeSort, isAscending: Boolean) {
        activity.viewModel.sortDocuments(typeSort)
    }
}
