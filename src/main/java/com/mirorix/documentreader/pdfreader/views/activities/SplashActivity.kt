/*
 * Shows the splash image while it reads the remove-ads preference, starts a Firebase check on the
 * IO dispatcher and connects the billing service with splash-bound callbacks. The app-open ad then
 * decides when to move on: a failed load or a premium user moves on, a loaded ad is shown through
 * SplashAdListener, and with ads removed the splash moves on straight away. navigateToNextScreen
 * waits two seconds before choosing the next screen. Until a language has been chosen it starts
 * the language screen; otherwise it starts a reader for a document handed in with ACTION_VIEW, or
 * else the main screen. onDestroy clears the ad manager's listeners and show time.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity
import ad.InterstitialAdManager
import ad.callback.AppOpenLoadListener
import app.databinding.ActivitySplashBinding
import app.document.util.DocumentUtils
import app.iap.BillingIapService
import app.iap.LaunchTask
import app.listeners.checkFirebaseCoroutine
import app.listeners.SplashActivityCallback
import app.listeners.SplashAdListener
import app.listeners.SplashPurchaseListener
import preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.touch.ToastUtils
import ui.touch.ViewUtils

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Read once in setupViews from the REMOVE_ADS preference, which defaults to false.
     */
    var removeAds: Boolean = false

    // Back navigation is disabled on the splash screen.
    override fun onBackPressed() {

    }

    override fun setupViews() {
        Glide.with(this@SplashActivity).load(R.drawable.img_splash).into(binding.ivImage)
        // The same flag disables the app-open manager and sets the interstitial manager's
        // isShowingAd.
        removeAds = AppPreferences[false, "REMOVE_ADS"]
        AppOpenManager.getInstance().isDisabled = removeAds
        InterstitialAdManager.getInstance().isShowingAd = removeAds

        // The Firebase check runs in lifecycleScope on the IO dispatcher, so its coroutine is tied
        // to this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO,
            block = { checkFirebaseCoroutine(this@SplashActivity) }
        )

        // Every setting here goes on the one shared billing instance. attach, isReady, both
        // callbacks and launchTask are all set before startConnection, and the callbacks hold this
        // activity.
        BillingIapService.getInstance().attach(this)
        BillingIapService.getInstance().isReady = false
        BillingIapService.getInstance().activityCallback = SplashActivityCallback(this)
        BillingIapService.getInstance().purchaseListener =
            SplashPurchaseListener(this)
        BillingIapService.getInstance().launchTask = LaunchTask(0, BillingIapService.getInstance())

        BillingIapService.getInstance().startConnection()

        // Set after the billing connection starts. A failed load moves straight on. A successful
        // load shows the ad only to non-premium users through SplashAdListener, and moves premium
        // users straight on.
        AppOpenManager.getInstance().loadListener = object : AppOpenLoadListener {
            override fun onAdLoadFailed() {
                ToastUtils.logEvent(this@SplashActivity, LogEvents.AOA_LOADED_FAILED)
                navigateToNextScreen()
            }

            override fun onAdStartLoad() {
                ToastUtils.logEvent(this@SplashActivity, LogEvents.AOA_START_LOAD)
            }

            override fun onAdLoaded() {
                ToastUtils.logEvent(this@SplashActivity, LogEvents.AOA_LOADED_SUCCESS)
                if (!ToastUtils.isPremium(this@SplashActivity)) {
                    AppOpenManager.getInstance().showListener = SplashAdListener(this@SplashActivity)
                    AppOpenManager.getInstance().showAdIfReady()
                } else {
                    navigateToNextScreen()
                }
            }
        }
        // With ads removed no app-open ad loads, so no load callback would move the splash on.
        if (removeAds) navigateToNextScreen()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setupListeners() {
        ViewUtils.setScaledSize(binding.ivImage, 420, 398)
    }

    override fun onDestroy() {
        // The manager is shared beyond this activity, so its show time is reset and both listeners
        // that reference this activity are dropped.
        AppOpenManager.getInstance().showTime = 0
        AppOpenManager.getInstance().showListener = null
        AppOpenManager.getInstance().loadListener = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    fun navigateToNextScreen() {
        // Runs in lifecycleScope on the main dispatcher. If the activity is destroyed during the
        // 2000 ms delay, the coroutine is cancelled and no screen is started.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            // While KEY_CHOOSE_LANGUAGE is false, each launch goes to LanguageActivity and any
            // incoming document is ignored.
            val isChooseLanguage: Boolean = AppPreferences[false, "KEY_CHOOSE_LANGUAGE"]
            if (isChooseLanguage) {
                val intent = intent
                if (intent != null) {
                    // An ACTION_VIEW intent carrying a data URI is treated as a document opened
                    // from another app, and its extension picks the reader.
                    if (intent.action == Intent.ACTION_VIEW) {
                        val uri = intent.data
                        if (uri != null) {
                            val extension =
                                DocumentUtils.getDocumentExtension(
                                    this@SplashActivity,
                                    uri
                                )
                            // For example, extension "pdf" selects PdfReaderActivity and "docx"
                            // selects DocumentReaderActivity.
                            val readerIntent = when (extension) {
                                "pdf" -> {
                                    Intent(this@SplashActivity, PdfReaderActivity::class.java)
                                }

                                "doc",
                                "ppt",
                                "txt",
                                "xlm",
                                "xls",
                                "xlt",
                                "docx",
                                "pptx",
                                "xlsb",
                                "xlsx" -> {
                                    Intent(
                                        this@SplashActivity,
                                        DocumentReaderActivity::class.java
                                    )
                                }

                                else -> {
                                    Intent()
                                }
                            }
                            // The reader receives the URI and IS_OPEN_OTHER_APP set to true.
                            // NEW_TASK combined with CLEAR_TASK starts it as the root of a new
                            // task and clears the existing task.
                            readerIntent.putExtra("EXTRA_URI_INTENT", uri)
                            readerIntent.putExtra("IS_OPEN_OTHER_APP", true)
                            readerIntent.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                            this@SplashActivity.startActivity(readerIntent)
                            this@SplashActivity.finish()
                        }
                    } else {
                        this@SplashActivity.startActivity(
                            Intent(
                                this@SplashActivity,
                                MainActivity::class.java
                            )
                        )
                        this@SplashActivity.finish()
                    }
                }
            } else {
                this@SplashActivity.startActivity(
                    Intent(
                        this@SplashActivity,
                        LanguageActivity::class.java
                    )
                )
            }
            // Applies the enter and exit animations to whichever screen was started above, then
            // finishes the splash.
            this@SplashActivity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            this@SplashActivity.finish()
        }
    }
}
