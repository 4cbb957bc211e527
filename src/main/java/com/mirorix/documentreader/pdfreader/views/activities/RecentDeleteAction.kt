/*
 * Callback with no arguments that deletes a file through DocumentUtils and then updates the
 * recent-files screen's view model.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import app.document.util.DocumentUtils
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.ViewDocument

class RecentDeleteAction(
    private val activity: RecentFileActivity,
    private val viewDocument: ViewDocument,
    private val document: Document
) : () -> Unit {

    override fun invoke() {
        val isDeleteSuccess = DocumentUtils.deleteDocument(activity, viewDocument)
        // A failed delete changes nothing, so the item stays listed; removeItem runs before
        // deleteDocument.
        if (isDeleteSuccess) {
            activity.viewModel.removeItem(document)
            activity.viewModel.deleteDocument(document)
        }
    }

}
