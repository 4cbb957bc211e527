/*
 * Requests an AdMob native ad, which AdViewInflater renders into a caller's container, unless the
 * REMOVE_ADS preference is true. The request asks for video that starts muted, multiple images,
 * and set media aspect ratio and AdChoices placement options. An AdListener shows the container on
 * success or hides it on failure, passes the outcome to the optional callback, and logs a matching
 * analytics event. nativeAd holds the ad currently on screen.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import preferences.AppPreferences
import ui.touch.makeGone
import ui.touch.makeVisible

internal object NativeAdLoader {

    /**
     * AdViewInflater destroys the previous value before storing a new ad, so at most one loaded ad
     * is kept here, shared across activities.
     */
    var nativeAd: NativeAd? = null

    interface AdLoadCallback {
        fun onAdLoaded()
        fun onAdFailed()
    }

    @JvmStatic
    fun loadNativeAd(activity: Activity, layoutContainer: ViewGroup, adLoadCallback: AdLoadCallback?, layoutId: Int) {

        // When ads are removed, no request is made and the callback is never called, so the
        // container keeps its current visibility.
        if (AppPreferences[false, "REMOVE_ADS"] == true) {
            return
        }
        val builder = AdLoader.Builder(activity, activity.resources.getString(R.string.admob_advanced_id))
        builder.forNativeAd(AdViewInflater(activity, layoutId, layoutContainer))
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setMediaAspectRatio(3).setRequestMultipleImages(true).setAdChoicesPlacement(1).setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The container is hidden before the callback runs, so a caller reacting to the
                // failure already sees the final state.
                layoutContainer.makeGone()
                adLoadCallback?.onAdFailed()
                val nameEvent = LogEvents.AD_NATIVE_FAILED.toString()
                val analytics = FirebaseAnalytics.getInstance(activity)
                if (analytics != null) {
                    analytics.logEvent(nameEvent, null)
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The container is made visible before the callback runs.
                layoutContainer.makeVisible()
                adLoadCallback?.onAdLoaded()
                val nameEvent = LogEvents.AD_NATIVE_LOADED.toString()
                val analytics = FirebaseAnalytics.getInstance(activity)
                if (analytics != null) {
                    analytics.logEvent(nameEvent, null)
                }
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
