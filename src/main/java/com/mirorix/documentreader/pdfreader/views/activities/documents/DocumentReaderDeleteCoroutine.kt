package com.mirorix.documentreader.pdfreader.views.activities.documents

import app.reader.actions.DeleteDocumentCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Deletes the open document off the main thread
class DocumentReaderDeleteCoroutine(
    private val activity: DocumentReaderActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * The delete is launched without waiting on Dispatchers.IO as a job of the given
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { DeleteDocumentCoroutine(activity)() }
    }
}
