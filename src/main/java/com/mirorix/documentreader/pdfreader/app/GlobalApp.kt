/*
 * Application subclass that does process-wide startup in onCreate. It stores the application
 * context in the companion for static access, then initializes Hawk, Firebase and Remote Config
 * with defaults. It reads the stored remove-ads flag and configures Mobile Ads. Stored Hawk values
 * then tune the interstitial timer and the app-open manager, which listens to activity and process
 * lifecycle events. Last, it launches scanData in a global coroutine.
 */
package com.mirorix.documentreader.pdfreader.app

import app.startup.InitializationListener
import app.files.scanData
import ad.InterstitialAdManager
import app.config.RemoteConfigDefaults

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.mirorix.documentreader.pdfreader.R
import app.settings.InterstitialAdTimer
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.orhanobut.hawk.Hawk

import java.util.Arrays

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalApp : MultiDexApplication() {
    /**
     * Set from Hawk key REMOVE_ADS in onCreate; it stays false when nothing is stored.
     */
    var removeAds = false
    companion object ContextHolder {
        /**
         * Lateinit, so reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        @JvmStatic
        fun getAppContext(): Context = context

        /** The same application context, under the name the QR code reads. */
        @get:JvmName("appContextProperty")
        val appContext: Context get() = context
    }

    var appScope: Job? = null
    override fun onCreate() {
        super.onCreate()
        // Assigned first so every later step that reads the companion context finds it set.
        context = applicationContext
        Hawk.init(this).build()
        FirebaseApp.initializeApp(context)
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Remote values are refetched at most once every 60 * 60 = 3600 seconds.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(
                    (60 * 60).toLong()
                ).build()
        )
        firebaseRemoteConfig.setDefaultsAsync(RemoteConfigDefaults.defaults)
        RemoteConfigDefaults.instance = firebaseRemoteConfig
        removeAds = Hawk.get("REMOVE_ADS", false)
        MobileAds.initialize(this, InitializationListener())
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(
                Arrays.asList(
                    "829976CD2B7E601EEBA94F668ABF49CC"
                )
            )
            .build()
        MobileAds.setRequestConfiguration(configuration)
        // An existing timer is reused, but its timeout is overwritten either way from
        // TIMER_SHOW_FULL_ADS, which is 10000 when unset.
        if (InterstitialAdTimer.instance == null) {
            InterstitialAdTimer.instance = InterstitialAdTimer()
        }
        (InterstitialAdTimer.instance as InterstitialAdTimer).timeoutMs =
            Hawk.get("TIMER_SHOW_FULL_ADS", 10000)
        InterstitialAdManager.getInstance().adUnitId =
            resources.getString(R.string.admob_interstitial_id)
        InterstitialAdManager.getInstance().isShowingAd = removeAds
        val appOpenManager = AppOpenManager.getInstance()
        appOpenManager.application = this
        registerActivityLifecycleCallbacks(appOpenManager)
        // The process observer adds app-wide foreground and background events to the per-activity
        // callbacks.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
        AppOpenManager.getInstance().isDisabled = removeAds
        // Falls back to 1 when TIMER_SHOW_OPEN_ADS was never stored.
        AppOpenManager.intervalMultiplier = Hawk.get("TIMER_SHOW_OPEN_ADS", 1)
        // Drop the previous startup job before launching a new one
        appScope?.cancel(null)
        // Unconfined runs scanData on this thread until its first suspension, so that
        // part runs inside onCreate.
        appScope = GlobalScope.launch(Dispatchers.Unconfined) { scanData(this@GlobalApp) }

    }
}
