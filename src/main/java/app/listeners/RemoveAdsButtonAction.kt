/*
 * invoke forwards to MainActivity.launchPurchaseFlow; as a () -> Unit, it fits wherever a click
 * lambda is taken.
 */
package app.listeners

import com.mirorix.documentreader.pdfreader.views.activities.MainActivity

class RemoveAdsButtonAction(private val activity: MainActivity): () -> Unit {
    /**
     * Button tap launches purchase flow, the same as DrawerRemoveAdsAction.
     */
    override fun invoke() {
        activity.launchPurchaseFlow()
    }
}
