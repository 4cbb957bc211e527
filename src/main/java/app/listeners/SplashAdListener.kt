package app.listeners

import ad.callback.AdAdapter
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.views.activities.SplashActivity
import ui.touch.ToastUtils

/**
 * A dismissed ad and an ad not shown both leave the splash. Showing only logs an event.
 */
class SplashAdListener(private val activity: SplashActivity) : AdAdapter() {
    override fun onAdDismissed() {
        activity.navigateToNextScreen()
    }

    override fun onAdNotShown() {
        activity.navigateToNextScreen()
    }

    override fun onAdShowed() {
        ToastUtils.logEvent(this.activity, LogEvents.AOA_SHOW_IN_SPLASH)
    }
}
