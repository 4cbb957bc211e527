/*
 * Keeps one shared manager that loads and shows a Google Mobile Ads interstitial, limited by the
 * interval held in InterstitialAdTimer. loadAd asks for an ad only when none is cached or loading,
 * and stores the result in the companion's interstitialAd. showAd shows that cached ad, or else
 * tells the listener at once that the ad closed and, where it can, starts a new load. While an ad
 * is on screen, AppOpenManager.isShowBlocked is true. Closing the ad records the time in the timer
 * and loads the next one. adUnitId must be set before loadAd is called.
 */
package ad

import android.app.Activity
import app.settings.InterstitialAdTimer
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date

class InterstitialAdManager {
    var adUnitId: String = ""
    var isLoading: Boolean = false
    var isShowingAd: Boolean = false

    companion object {
        /**
         * Created on the first getInstance call, so every caller shares the same flags and
         * adUnitId.
         */
        private var instance: InterstitialAdManager? = null
        /**
         * Null means no ad is ready. It is cleared after the ad is dismissed or fails to show, so
         * one ad is never shown twice.
         */
        var interstitialAd: InterstitialAd? = null

        @JvmStatic
        fun getInstance(): InterstitialAdManager {
            if (instance == null) {
                instance = InterstitialAdManager()
            }
            return instance!!
        }
    }

    /**
     * Show the ad if one isn't already showing.
     */
    fun showAd(activity: Activity?, listener: AdListener) {

        // Skip when an ad is already showing or the activity is gone.
        if (isShowingAd || activity == null || activity.isFinishing) {
            listener.onAdClosed()
            AppOpenManager.getInstance().isShowBlocked = false
            return
        }

        if (InterstitialAdTimer.instance == null) {
            InterstitialAdTimer.instance = InterstitialAdTimer()
        }
        var adTimer = InterstitialAdTimer.instance as InterstitialAdTimer
        // Show only when no ad was shown yet or the interval since the last one has passed.
        var isShowAd: Boolean = adTimer.lastUpdated == 0L ||
                Date().time - adTimer.lastUpdated >= adTimer.timeoutMs
        // When throttled, the caller goes on as if the ad had closed, and a new ad is loaded in
        // the background if none is cached.
        if (!isShowAd) {
            listener.onAdClosed()
            AppOpenManager.getInstance().isShowBlocked = false
            loadAd(activity)
            return
        }
        if (interstitialAd == null) {
            listener.onAdClosed()
            AppOpenManager.getInstance().isShowBlocked = false
            loadAd(activity)
            return
        }
        interstitialAd?.fullScreenContentCallback =
            object :
                FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {

                    listener.onAdClosed()
                    AppOpenManager.getInstance().isShowBlocked = false
                    if (InterstitialAdTimer.instance == null) {
                        InterstitialAdTimer.instance = InterstitialAdTimer()
                    }
                    var adTimer = InterstitialAdTimer.instance as InterstitialAdTimer
                    // Records when this ad closed, so the next showAd waits out timeoutMs.
                    adTimer.lastUpdated = Date().time

                    // The reference must be cleared before loadAd, because loadAd returns early
                    // while an ad is cached.
                    interstitialAd = null
                    loadAd(activity)

                    super.onAdDismissedFullScreenContent()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.

                    listener.onAdClosed()
                    interstitialAd = null
                    AppOpenManager.getInstance().isShowBlocked = false
                    super.onAdFailedToShowFullScreenContent(adError)
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()

                    // Keeps app-open ads from showing while this interstitial covers the screen;
                    // the dismiss and failure callbacks set it back to false.
                    AppOpenManager.getInstance().isShowBlocked = true
                    FirebaseAnalytics.getInstance(activity).logEvent(
                        LogEvents.AD_FULL_SHOW.toString(),
                        null
                    )
                }
            }

        interstitialAd?.show(activity)
    }

    /**
     * Load an ad.
     *
     * @param activity the activity that loads the ad
     */
    fun loadAd(activity: Activity?) {
        if (isShowingAd) {
            return
        }
        if (activity == null) {
            return
        }

        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || interstitialAd != null) {
            return
        }
        // Set before the asynchronous load so repeated calls are dropped until one of the two
        // callbacks resets it.
        isLoading = true

        val request = AdRequest.Builder().build()
        InterstitialAd.load(
            activity, adUnitId, request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Nothing is cached after a failure, so the next loadAd call tries again.
                    isLoading = false
                }
            })
    }

}
