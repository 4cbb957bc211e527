/*
 * Takes a freshly loaded native ad and shows it in the caller's container. If the activity is
 * already finishing or destroyed, it destroys the ad and stops. Otherwise it destroys the ad held
 * in NativeAdLoader's shared nativeAd slot and stores the new one there, so this listener both
 * reads and overwrites that shared state. It then inflates the layout as a NativeAdView, maps each
 * asset view by id and fills it, hiding or showing each one depending on whether the ad supplies
 * that asset. Last, it registers the ad on the view and swaps the view into the container.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.mirorix.documentreader.pdfreader.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import ui.touch.makeGone
import ui.touch.makeInvisible
import ui.touch.makeVisible

internal class AdViewInflater(val activity: Activity, val layoutId: Int, val layoutContainer: ViewGroup) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // An ad that arrives after the activity has started to finish is destroyed at once, so it
        // is never shown or kept in the shared slot.
        if (activity.isFinishing || activity.isDestroyed) {
            nativeAd?.destroy()
            return
        }
        // Release the previously shown ad before keeping the new one
        NativeAdLoader.nativeAd?.destroy()
        NativeAdLoader.nativeAd = nativeAd
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with a null parent and attached to the container only at the end,
        // once every asset is bound.
        val adView = (inflater.inflate(layoutId, null) as NativeAdView).apply {
            mediaView = findViewById<View>(R.id.ad_media) as MediaView
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            priceView = findViewById(R.id.ad_price)
            starRatingView = findViewById(R.id.ad_stars)
            storeView = findViewById(R.id.ad_store)
            advertiserView = findViewById(R.id.ad_advertiser)
            (headlineView as TextView).text = nativeAd!!.headline
            val mediaContent = nativeAd!!.mediaContent
            if (mediaContent != null) {
                mediaView?.setMediaContent(mediaContent)
            }
        }
        // An absent body, call to action, price, store, rating or advertiser gets makeInvisible,
        // whereas an absent icon gets makeGone.
        if (nativeAd!!.body == null) {
            adView.bodyView?.makeInvisible()
        } else {
            adView.bodyView?.makeVisible()
            (adView.bodyView as TextView).text = nativeAd!!.body
        }
        if (nativeAd!!.callToAction == null) {
            adView.callToActionView?.makeInvisible()
        } else {
            adView.callToActionView?.makeVisible()
            (adView.callToActionView as Button).text = nativeAd!!.callToAction
        }
        if (nativeAd!!.icon == null) {
            adView.iconView?.makeGone()
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd!!.icon?.drawable)
            adView.iconView?.makeVisible()
        }
        if (nativeAd!!.price == null) {
            adView.priceView?.makeInvisible()
        } else {
            adView.priceView?.makeVisible()
            (adView.priceView as TextView).text = nativeAd!!.price
        }
        if (nativeAd!!.store == null) {
            adView.storeView?.makeInvisible()
        } else {
            adView.storeView?.makeVisible()
            (adView.storeView as TextView).text = nativeAd!!.store
        }
        if (nativeAd!!.starRating == null) {
            adView.starRatingView?.makeInvisible()
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd!!.starRating!!.toFloat()
            adView.starRatingView?.makeVisible()
        }
        if (nativeAd!!.advertiser == null) {
            adView.advertiserView?.makeInvisible()
        } else {
            (adView.advertiserView  as TextView).text = nativeAd!!.advertiser
            adView.advertiserView?.makeVisible()
        }
        // This comes after every asset view has been assigned and filled, so the ad is registered
        // against the finished view mapping.
        adView.setNativeAd(nativeAd)
        val vc = nativeAd?.mediaContent?.videoController
        // Lifecycle callbacks are attached only when the media holds video; the observer's only
        // override defers to the base.
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(VideoLifecycleObserver())
        }
        // Clearing the container first leaves it holding a single ad view, however many loads
        // complete.
        layoutContainer.removeAllViews()
        layoutContainer.addView(adView)
    }
}
