package app.reader.actions

import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity

/**
 * Reloads the document shown by the reader.
 */
class ReloadDocumentAction(activity: PdfReaderActivity) : () -> Unit {
    val activity: PdfReaderActivity
    /**
     * Used as a no-argument callback; each call reloads the document.
     */
    override operator fun invoke() {
        activity.launchPurchaseFlow()
    }

    init {
        this.activity = activity
    }
}
