/*
 * invoke forwards to MainActivity.launchPurchaseFlow, so the drawer item takes the same purchase
 * path as the button.
 */
package app.listeners

import com.mirorix.documentreader.pdfreader.views.activities.MainActivity

class DrawerRemoveAdsAction(private val activity: MainActivity): () -> Unit {
    /**
     * Drawer item launches purchase flow, the same as RemoveAdsButtonAction.
     */
    override fun invoke() {
        activity.launchPurchaseFlow()
    }
}
