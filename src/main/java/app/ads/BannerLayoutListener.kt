/*
 * Waits until the banner container has been laid out before sizing and loading the banner. The
 * AdManager state it shares lets this happen at most once.
 */
package app.ads

import android.app.Activity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.mirorix.documentreader.pdfreader.R

/** Once the banner's container is laid out: the banner unit, an adaptive size for its width, then the request. */
class BannerLayoutListener(
    private val activity: Activity,
    private val layout: FrameLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The loaded flag lives on AdManager, so a second listener returns here without loading
        // another banner. When there is no adView yet, it returns and stays registered, and it
        // tries again on the next layout pass.
        if (AdManager.bannerLoaded) return
        val adView = AdManager.adView ?: return
        AdManager.bannerLoaded = true
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val density = activity.resources.displayMetrics.density
        // Before layout the width can be 0, so the screen width is used instead. For example, 1080
        // px at density 2.625 gives 411.4, which becomes 411 dp.
        val width = if (layout.width > 0) layout.width else activity.resources.displayMetrics.widthPixels
        adView.adUnitId = activity.getString(R.string.admob_banner_id)
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (width / density).toInt()))
        adView.loadAd(AdRequest.Builder().build())
    }
}
