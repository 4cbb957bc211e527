/*
 * Invoked as a no-argument function value, as in action(), to start the reader activity's purchase
 * flow.
 */
package app.reader.actions

import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity

class DocumentRemoveAdsAction(private val activity: DocumentReaderActivity) {

    operator fun invoke() {
        // Starts the activity's purchase flow. No document is reloaded here.
        activity.launchPurchaseFlow()
    }

}
