package app.listeners

import com.mirorix.documentreader.pdfreader.views.activities.MainActivity

class MainRefreshAction(private val activity: MainActivity): () -> Unit {
    /**
     * Refreshing launches the purchase flow, the same as MainStartAction.
     */
    override fun invoke() {
        activity.launchPurchaseFlow()
    }
}
