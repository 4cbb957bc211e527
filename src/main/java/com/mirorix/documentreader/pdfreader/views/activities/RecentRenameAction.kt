/*
 * Callback given the new name that renames the file through DocumentUtils and, on success,
 * refreshes the recent-files row at position.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import app.document.util.DocumentUtils
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.ViewDocument

class RecentRenameAction(
    private val activity: RecentFileActivity,
    private val viewDocument: ViewDocument,
    private val document: Document,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(newName: String) {
        val isRenameSuccess = DocumentUtils.renameDocument(activity, viewDocument, newName)
        if (isRenameSuccess) {
            // The Document is changed in place before updateItem so the row shows the new name; a
            // failed rename changes nothing.
            document.name = newName
            activity.viewModel.updateItem(position, document)
        }
    }

}
