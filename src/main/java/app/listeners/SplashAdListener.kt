package app.listeners

import ad.callback.AdAdapter
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.views.activities.SplashActivity
import ui.touch.ToastUtils

/**
 * Load failure and ad display both leave the splash. Closing only logs an event.
 */
class SplashAdListener(private val activity: SplashActivity) : AdAdapter() {
    override fun onAdFailedToLoad() {
        activity.navigateToNextScreen()
    }

    override fun onAdShown() {
        activity.navigateToNextScreen()
    }

    override fun onAdClosed() {
        ToastUtils.logEvent(this.activity, LogEvents.AOA_SHOW_IN_SPLASH)
    }
}
