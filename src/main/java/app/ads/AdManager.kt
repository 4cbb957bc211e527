/*
 * Attaches a new banner ad view to a given layout and routes its load result to a callback, or
 * reports failure at once when the stored remove-ads flag is true. The latest view and a loaded
 * flag live in shared static fields.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView

import preferences.AppPreferences

class AdManager {
    companion object {
        @JvmField
        var adView: AdView? = null

        @JvmField
        var bannerLoaded: Boolean = false

        @JvmStatic
        fun loadBanner(activity: Activity, layout: FrameLayout, callback: AdCallback) {
            val removeAds = AppPreferences.get(false, "REMOVE_ADS")
            if (removeAds as Boolean) {
                callback.onFailed()
                return
            }
            // Cleared before each new view is made.
            bannerLoaded = false
            val view = AdView(activity)
            adView = view
            layout.addView(view)
            layout.viewTreeObserver.addOnGlobalLayoutListener(BannerLayoutListener(activity, layout))
            val banner: BaseAdView? = adView
            banner?.setAdListener(BannerAdListener(callback, activity))
        }
    }
}
