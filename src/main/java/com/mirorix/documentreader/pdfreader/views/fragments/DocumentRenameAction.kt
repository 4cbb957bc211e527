/*
 * A rename callback taking the new name: DocumentUtils renames the file, and on success the
 * entity's name changes in place before the view model is told which row changed.
 */
package com.mirorix.documentreader.pdfreader.views.fragments

import androidx.fragment.app.FragmentActivity
import app.document.util.DocumentUtils
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.ViewDocument

class DocumentRenameAction(
    private val activity: FragmentActivity,
    private val viewDocument: ViewDocument,
    private val document: Document,
    private val fragment: DocumentFragment,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(newName: String) {
        // The entity name and list row change only if the rename succeeded. The position must
        // still be the document's index in the view model.
        if (DocumentUtils.renameDocument(activity, viewDocument, newName)) {
            // Mutates the Document instance the caller passed, so anything else holding it sees
            // the new name too.
            document.name = newName
            fragment.viewModel.updateDocument(position, document)
        }
    }
}
