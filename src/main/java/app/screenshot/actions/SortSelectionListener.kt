package app.screenshot.actions

import app.dialogs.SortDialog
import com.mirorix.documentreader.pdfreader.models.enums.ETypeSort
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewScreenshotActivity

class SortSelectionListener(
    private val activity: ViewScreenshotActivity
) : SortDialog.SortSelectionCallback {
    /**
     * Only the sort type is forwarded; isAscending is not passed to the view model.
     */
    override fun onSortSelected(typeSort: ETypeSort, isAscending: Boolean) {
        activity.viewModel.setSortType(typeSort)
    }
}
