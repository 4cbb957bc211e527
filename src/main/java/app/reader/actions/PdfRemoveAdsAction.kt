/*
 * A function object wrapping one PdfReaderActivity. Calling it delegates straight to that
 * activity's launchPurchaseFlow, and it keeps no state of its own.
 */
package app.reader.actions

import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity

/**
 * Starts the purchase flow for removing ads.
 */
class PdfRemoveAdsAction(activity: PdfReaderActivity) : () -> Unit {
    val activity: PdfReaderActivity
    /**
     * Used as a no-argument callback; each call starts the purchase.
     */
    override operator fun invoke() {
        activity.launchPurchaseFlow()
    }

    init {
        this.activity = activity
    }
}
