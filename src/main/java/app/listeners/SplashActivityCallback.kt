package app.listeners

import app.iap.BillingIapService
import com.mirorix.documentreader.pdfreader.views.activities.SplashActivity

class SplashActivityCallback(private val activity: SplashActivity) :
    BillingIapService.EventListener {

    /**
     * param is ignored, and this only reads the activity's removeAds property.
     */
    override fun onEvent(param: Int) {
        activity.removeAds
    }
}
