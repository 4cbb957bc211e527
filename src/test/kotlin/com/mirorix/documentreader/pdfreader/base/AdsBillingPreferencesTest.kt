/*
 * Checks the ad loaders, billing and the preference store under Robolectric. Each test records
 * callback names in a shared list and compares them with what it expects. JUnit makes a new
 * instance for each test method, so the activity and the list are fresh every time. tearDown
 * clears the reported purchase and the billing service singleton, so one test's billing state does
 * not reach the next.
 */
package com.mirorix.documentreader.pdfreader.base

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import ad.InterstitialAdManager
import ad.callback.AppOpenLoadListener
import app.ads.NativeAdLoader
import app.ads.AdCallback
import app.ads.AdManager
import app.iap.BillingIapService
import com.android.billingclient.api.BillingClient
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import ui.touch.ToastUtils

/** Ads never fill here and billing answers unpaid: nothing that waits for them may hang, and the remove-ads flag rules. */
@RunWith(RobolectricTestRunner::class)
class AdsBillingPreferencesTest {
    /**
     * Built and fully set up (created, started, resumed) once per test instance.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Callback names in arrival order. Tests compare them either as a set or as an exact list.
     */
    private val events = mutableListOf<String>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call returns new callbacks that only record their outcome, so the test can assert which
     * loaders reported back.
     */
    private fun banner(): AdCallback = object : AdCallback {
        override fun onAdLoaded() { events += "banner loaded" }
        override fun onFailed() { events += "banner failed" }
    }

    private fun native() = object : NativeAdLoader.AdLoadCallback {
        override fun onAdLoaded() { events += "native loaded" }
        override fun onAdFailed() { events += "native failed" }
    }

    @After
    fun tearDown() {
        // Resets the reported purchase and the billing service singleton for the tests that
        // follow.
        BillingClient.reportPurchaseForTest(null)
        BillingIapService.instance = null
    }

    @Test
    fun adsThatNeverFillStillLetEveryWaitingActionRun() {
        // The interstitial is loaded and the looper idled before showAd, so showAd meets a
        // finished load. Its completion action must still run.
        InterstitialAdManager.getInstance().loadAd(activity)
        idle()
        InterstitialAdManager.getInstance().showAd(activity) { events += "after interstitial" }

        val nativeContainer = FrameLayout(activity)
        NativeAdLoader.loadNativeAd(activity, nativeContainer, native(), R.layout.ad_unified)
        val bannerContainer = FrameLayout(activity)
        // The banner container is attached as the content view, unlike the native container, so
        // the global-layout dispatch below reaches its view tree.
        activity.setContentView(bannerContainer)
        AdManager.loadBanner(activity, bannerContainer, banner())

        AppOpenManager.getInstance().loadListener = object : AppOpenLoadListener {
            override fun onAdLoaded() { events += "app open loaded" }
            override fun onAdLoadFailed() { events += "app open failed" }
            override fun onAdStartLoad() {}
        }
        AppOpenManager.getInstance().loadAd()
        idle()
        // Fires the global-layout listeners by hand, as a layout pass would, then idles so
        // anything they post runs before the check.
        bannerContainer.viewTreeObserver.dispatchOnGlobalLayout()
        idle()

        // Compared as a set: the order in which the loaders report is not asserted, only that
        // these four outcomes arrived and nothing else.
        assertEquals(
            setOf("after interstitial", "native failed", "banner failed", "app open failed"),
            events.toSet()
        )
        // A failed native load leaves its container hidden.
        assertEquals(View.GONE, nativeContainer.visibility)
    }

    @Test
    fun storedRemoveAdsRequestsNoAdAndAddsNoAdView() {
        // The flag is stored before any loader runs, as a saved purchase would leave it.
        AppPreferences.put(true, "REMOVE_ADS")
        val nativeContainer = FrameLayout(activity)
        NativeAdLoader.loadNativeAd(activity, nativeContainer, native(), R.layout.ad_unified)
        val bannerContainer = FrameLayout(activity)
        AdManager.loadBanner(activity, bannerContainer, banner())
        idle()

        assertTrue(ToastUtils.isPremium(activity))
        // This is an exact list: the banner callback still hears a failure, while the native
        // callback hears nothing at all.
        assertEquals(listOf("banner failed"), events)
        assertEquals(0, nativeContainer.childCount)
        assertEquals(0, bannerContainer.childCount)
    }

    @Test
    fun theUnpaidAnswerLeavesRemoveAdsUnset() {
        // Billing answers unpaid here, so neither the stored flag nor the app-open manager's
        // disabled state may change.
        BillingIapService.getInstance().launchPurchaseFlow(activity)
        idle()
        assertFalse(AppPreferences.get(false, "REMOVE_ADS"))
        assertFalse(AppOpenManager.getInstance().isDisabled)
    }

    @Test
    fun preferencesAreReadBackByANewProcess() {
        AppPreferences.put("de", "KEY_LANGUAGE_CODE")
        // Putting null under a key must leave that key absent, as the contains check after the
        // reload shows.
        AppPreferences.put(null, "IS_SUBMIT_RATE")
        // Destroying and re-initialising Hawk drops its in-memory state, so the reads below come
        // from what it persisted.
        Hawk.destroy()
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        assertEquals("de", AppPreferences.get("en", "KEY_LANGUAGE_CODE"))
        assertFalse(Hawk.contains("IS_SUBMIT_RATE"))
    }
}
