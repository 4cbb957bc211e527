/*
 * A delete callback handed to a dialog: invoking it deletes the file through DocumentUtils and
 * only on success updates the fragment's view model.
 */
package com.mirorix.documentreader.pdfreader.views.fragments

import androidx.fragment.app.FragmentActivity
import app.document.util.DocumentUtils
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.ViewDocument

/**
 * Holds the fragment rather than its view model, so the view model is looked up when the action
 * runs.
 */
class DocumentDeleteAction(
    private val activity: FragmentActivity,
    private val viewDocument: ViewDocument,
    private val fragment: DocumentFragment,
    private val document: Document
) : () -> Unit {
    override fun invoke() {
        // A failed delete leaves the list untouched. On success the document is removed before the
        // removal is announced.
        if (DocumentUtils.deleteDocument(activity, viewDocument)) {
            fragment.viewModel.removeItem(document)
            fragment.viewModel.deleteDocument(document)
        }
    }
}
