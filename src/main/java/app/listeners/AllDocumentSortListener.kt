package app.listeners

import app.databinding.ActivityAllDocumentBinding
import com.mirorix.documentreader.pdfreader.models.enums.ETypeSort
import com.mirorix.documentreader.pdfreader.views.activities.AllDocumentActivity
import com.mirorix.documentreader.pdfreader.views.fragments.DocumentFragment
import dialog.SortDialog

class AllDocumentSortListener(private val activity: AllDocumentActivity) : SortDialog.OnSortChangedListener {
    override fun onSortChanged(typeSort: ETypeSort, ascending: Boolean) {
        // This finds the visible pager page by tag "f" plus the current item, e.g. "f2".
        val fragment =
            (activity).supportFragmentManager.findFragmentByTag("f" + (activity.binding as ActivityAllDocumentBinding).vpAllDocument.currentItem)
        // Only the sort type is forwarded, and other fragment types are ignored.
        if (fragment is DocumentFragment) {
            fragment.viewModel.sortBy(typeSort)
        }
    }
}
