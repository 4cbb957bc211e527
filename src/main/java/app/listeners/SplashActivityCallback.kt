package app.listeners

import app.iap.BillingIapService
import com.mirorix.documentreader.pdfreader.views.activities.SplashActivity

class SplashActivityCallback(private val activity: SplashActivity) :
    BillingIapService.EventListener {

    /**
     * responseCode is ignored, and this only reads the activity's removeAds property.
     */
    override fun onEvent(responseCode: Int) {
        activity.removeAds
    }
}
