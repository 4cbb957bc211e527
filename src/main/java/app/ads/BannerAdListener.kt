/*
 * Forwards banner load results to an optional callback and logs a matching analytics event for
 * each outcome.
 */
package app.ads

import android.app.Activity
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics

class BannerAdListener(
    private val callback: AdCallback?,
    private val activity: Activity
) : AdListener() {
    /**
     * Callback runs first, then the load event is logged; with a null callback the event is still
     * logged.
     */
    override fun onAdLoaded() {
        callback?.onAdLoaded()
        FirebaseAnalytics.getInstance(activity).logEvent(LogEvents.AD_BANNER_LOADED.toString(), null)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        callback?.onFailed()
        FirebaseAnalytics.getInstance(activity).logEvent(LogEvents.AD_BANNER_FAILED.toString(), null)
    }

    /**
     * Other lifecycle events are accepted without action.
     */
    override fun onAdOpened() {}

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdImpression() {}
}
