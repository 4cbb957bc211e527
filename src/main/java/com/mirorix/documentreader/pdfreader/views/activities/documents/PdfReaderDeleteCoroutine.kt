package com.mirorix.documentreader.pdfreader.views.activities.documents

import app.reader.actions.DeletePdfCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Deletes the open PDF off the main thread, then clears the pending flag
class PdfReaderDeleteCoroutine(
    private val activity: PdfReaderActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { DeletePdfCoroutine(activity).run() }
        // pendingDelete is cleared once the delete is handed off, not based on any result from the
        // delete.
        activity.pendingDelete = false
    }
}
