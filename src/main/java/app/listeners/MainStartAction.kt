package app.listeners

import com.mirorix.documentreader.pdfreader.views.activities.MainActivity

class MainStartAction(private val activity: MainActivity): () -> Unit {
    /**
     * Starting launches the purchase flow, the same as MainRefreshAction.
     */
    override fun invoke() {
        activity.launchPurchaseFlow()
    }
}
