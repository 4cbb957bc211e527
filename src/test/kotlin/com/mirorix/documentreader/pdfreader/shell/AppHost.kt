/*
 * Simulates a process start and end for tests whose Application is created lazily. startProcess
 * clears the app's static singletons, EventBus's default instance and androidx state, lets
 * Robolectric create the Application, and then registers the package, the storage volume and the
 * providers. endProcess runs inside startProcess and again after each test, so the next
 * ProcessLifecycleOwner starts with zeroed counters and a fresh registry. setAllFilesAccess
 * toggles MANAGE_EXTERNAL_STORAGE as the settings screen would. runMain advances the main looper
 * in steps while other threads work.
 */
package com.mirorix.documentreader.pdfreader.shell

import com.mirorix.documentreader.pdfreader.app
import ad.InterstitialAdManager
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import app.ads.NativeAdLoader
import app.config.RemoteConfigDefaults
import app.iap.BillingIapService
import app.settings.InterstitialAdTimer
import com.android.billingclient.api.BillingClient
import com.android.providers.media.MediaProvider
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/**
 * Starts the app as the system starts a new process for it: the process-wide state an earlier test left (the app's
 * singletons, androidx startup and ProcessLifecycleOwner, EventBus) dropped, then the Application (GlobalApp) created,
 * then [registerSystemStandIns]. The test class needs @LazyApplication(LazyLoad.ON), so nothing created the
 * Application before.
 */
fun startProcess(): Application {
    // The singletons are cleared before the Application is created, so its startup builds them
    // anew instead of keeping objects tied to an earlier test's application.
    AppOpenManager.instance = null
    AppOpenManager.intervalMultiplier = 1
    // This instance field is private, so it is cleared by reflection.
    InterstitialAdManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    InterstitialAdManager.interstitialAd = null
    BillingIapService.instance = null
    // Clears any purchase that an earlier test reported to the billing client.
    BillingClient.reportPurchaseForTest(null)
    InterstitialAdTimer.instance = null
    RemoteConfigDefaults.instance = null
    NativeAdLoader.nativeAd = null
    // Clearing EventBus's private default instance makes the next getDefault() build a new bus,
    // without subscribers registered in an earlier test.
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    endProcess()
    // With lazy loading on, this call is what creates the Application. It must come after the
    // resets above so that the Application's startup sees them cleared.
    val app = RuntimeEnvironment.getApplication()
    registerSystemStandIns()
    return app
}

/** Drops androidx startup's and ProcessLifecycleOwner's process state, so the next process starts them afresh. */
fun endProcess() {
    // Clearing AppInitializer's singleton lets startup initializers run again when its provider is
    // created.
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    val owner = ProcessLifecycleOwner.get()
    // Puts ProcessLifecycleOwner back in its starting state: no started or resumed activities,
    // pause and stop already sent, no handler, and a new registry. The names must match the
    // library's private fields, or getDeclaredField throws NoSuchFieldException.
    val fresh = mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
        "handler" to null, "registry" to LifecycleRegistry(owner))
    for ((name, value) in fresh) owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
}

/**
 * What the system sets up for the app and Robolectric does not: the app's package under its uid, the external
 * storage volume (without all-files access), the content providers the manifest declares (androidx.startup's, which
 * starts ProcessLifecycleOwner; the FileProvider) and the system's media provider (the stand-in in stubs/).
 */
fun registerSystemStandIns() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
    ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
    // New processes start without all-files access; tests turn it on with setAllFilesAccess(true).
    setAllFilesAccess(false)
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    // Creating the manifest's providers includes androidx startup's provider, which is what starts
    // ProcessLifecycleOwner for the new process.
    for (info in app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty()) {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
    }
    Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
}

/** All-files access, as the user turns it on or off in the system settings. */
fun setAllFilesAccess(on: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    // Switching off sets MODE_DEFAULT, and switching on sets MODE_ALLOWED, for this uid and
    // package.
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        app.applicationInfo.uid, app.packageName, if (on) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_DEFAULT)
}

/** Runs the main looper and its clock for [millis], giving other threads time to post their results. */
fun runMain(millis: Long) {
    // Runs one step per whole 100 ms. For example, 500 gives five steps, 250 gives two, and under
    // 100 gives none. Each step sleeps 5 ms of real time so other threads can post, then advances
    // the looper clock by 100 ms, running the tasks that fall due.
    repeat((millis / 100).toInt()) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

