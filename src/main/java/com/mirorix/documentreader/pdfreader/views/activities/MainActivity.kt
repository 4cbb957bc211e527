/*
 * Runs the home screen: it sizes and wires the tiles, the drawer and the toolbar icons, loads ads
 * for non-premium users, and allows the document tiles only when storage access is held. On
 * Android 11 and later, storage access means all-files access, checked with
 * Environment.isExternalStorageManager; on older versions it means the WRITE_EXTERNAL_STORAGE
 * runtime permission, whose grant comes back through PermissionHelper into onPermissionsGranted.
 * MainViewModel.initData runs only once access is known to be granted, either in setupViews or
 * after a storage grant. Ad visibility is set from premium status at setup and again whenever a
 * REMOVE_ADS event arrives over EventBus between onStart and onStop. releaseResources in the
 * companion tears down the singleton ad and billing objects, and it runs both on exit from the
 * back dialog and in onDestroy.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelLazy
import app.databinding.MainDrawerBinding
import app.dialog.ExitAppDialog
import app.dialog.RateUsDialog
import app.dialog.RemoveAdDialog
import app.document.MainViewModel
import app.iap.BillingIapService
import app.iap.LaunchTask
import app.listeners.AllFilesAccessDialogListener
import app.listeners.ExitDialogListener
import app.listeners.DrawerRemoveAdsAction
import app.listeners.MainScanQrOpenListener
import app.listeners.MainScanQrTileListener
import app.listeners.RemoveAdsButtonAction
import app.listeners.OpenActivityAfterAd
import app.ads.AdResponse
import app.ads.NativeAdLoader
import app.permissions.PermissionHelper
import app.annotations.OnPermissionResult
import app.settings.InterstitialAdTimer
import storage.StoragePermissionDialog
import ad.InterstitialAdManager
import ui.BillingSetupListener
import ui.PurchaseRemovalListener
import ui.dialog.SettingsDialogListener
import ui.touch.ClickCallback
import ui.touch.ToastUtils
import ui.touch.TouchFeedback
import ui.touch.ViewUtils
import util.openStoreForReview
import preferences.AppPreferences
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewScreenshotActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import java.util.Random
import java.util.concurrent.ExecutorService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainDrawerBinding>(), ClickCallback,
    NavigationView.OnNavigationItemSelectedListener,
    PermissionHelper.PermissionResultListener {
    /**
     * The ViewModel is scoped to this activity's ViewModelStore, so the same MainViewModel
     * survives configuration changes. initData can be called on it from setupViews or from a later
     * permission grant.
     */
    private val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ::viewModelStore,
        ::defaultViewModelProviderFactory
    )

    /**
     * Holds the package of the house-ad item picked in setupViews, which the rl_ad_house branch
     * passes to openStoreForReview. It keeps its initial value when the asset has no item list.
     */
    private var adUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Sets up the views(including Views and API) or related actions.
     */
    override fun setupViews() {
        // Interstitial and native ads are requested only for non-premium users. The native ad is
        // inflated with R.layout.ad_unified into llContainerAd.
        if (!ToastUtils.isPremium(this)) {
            InterstitialAdManager.getInstance().loadAd(this)
            NativeAdLoader.loadNativeAd(
                this,
                binding!!.llContainerAd,
                null,
                R.layout.ad_unified
            );
        }
        updateAdVisibility()

        // rlRemoveIap is hidden here but still gets touch feedback in setupData().
        val view = binding!!.layoutContentMain.rlRemoveIap
        ViewUtils.makeGone(view)
        var json: String? = null
        // The whole ad_house.json asset is read into one buffer sized by available() and decoded
        // as UTF-8. On IOException the error is only printed and json stays null.
        try {
            val input: InputStream = assets.open("ad_house.json")
            val size = input.available()

            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()

            val charset = Charsets.UTF_8
            json = String(buffer, charset)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        // Gson maps the JSON onto AdResponse. adItems is null-checked before use, and a null list
        // leaves the house-ad texts and adUrl unchanged.
        val model = Gson().fromJson(json, AdResponse::class.java)
        val items = model.adItems
        if (items != null) {
            // One random index drives the name, the content and the package, so the shown texts
            // and the opened package always belong to the same item. With 3 items, nextInt(3)
            // yields 0, 1 or 2.
            val randomIndex = Random().nextInt(items.size)
            binding!!.layoutContentMain.tvAdHouse.text = items[randomIndex].appName
            binding!!.layoutContentMain.tvContentAdHouse.text = items[randomIndex].content
            adUrl = items[randomIndex].appPackage!!
        }

        binding!!.navigationView.setNavigationItemSelectedListener(this)
        // Android 11 (API 30) and later use all-files access. When it is missing, the dialog is
        // shown and initData is not called here, so what happens next is left to the two dialog
        // listeners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                viewModel.initData()
            } else {
                StoragePermissionDialog.show(
                    this,
                    AllFilesAccessDialogListener(this),
                    ExitDialogListener(this)
                )
            }
        } else {
            // Below API 30 the runtime permission is checked. If it is missing, the request is
            // made and initData runs later from onPermissionsGranted with REQUEST_CODE_STORAGE.
            val hasPermission: Boolean =
                PermissionHelper.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (!hasPermission) {
                requestStoragePermission()
            } else {
                viewModel.initData()
            }
        }
    }

    override fun setupData() {
        val listViewItems: List<View> = listOf(
            binding!!.leftIcon,
            binding!!.rightIcon,
            binding!!.layoutContentMain.rlAllDocument,
            binding!!.layoutContentMain.rlFolderFile,
            binding!!.layoutContentMain.rlRecentFile,
            binding!!.layoutContentMain.rlBookmarkFile,
            binding!!.layoutContentMain.rlScreenshot,
            binding!!.layoutContentMain.rlQrCode,
            binding!!.layoutContentMain.rlAdHouse,
            binding!!.layoutContentMain.rlRemoveIap
        )

        // Every listed view, including the hidden rlRemoveIap, gets this activity as its
        // ClickCallback, and onClick then dispatches on the view id.
        for (item in listViewItems) {
            TouchFeedback.attachTouchFeedback(item, this)
        }
    }

    override fun setupListeners() {
        val viewSizeSettings: List<Pair<View, Pair<Int, Int>>> = listOf(
            binding!!.leftIcon to (64 to 0),
            binding!!.centerIcon to (415 to 57),
            binding!!.rightIcon to (64 to 0),
            binding!!.layoutContentMain.ivAllDocument to (100 to 0),
            binding!!.layoutContentMain.ivFolderFile to (100 to 0),
            binding!!.layoutContentMain.ivQrCode to (100 to 0),
            binding!!.layoutContentMain.ivArrowScreenshot to (100 to 0),
            binding!!.layoutContentMain.ivScreenshot to (100 to 0),
            binding!!.layoutContentMain.ivRecentFile to (100 to 0),
            binding!!.layoutContentMain.ivAdHouse to (100 to 0),
            binding!!.layoutContentMain.ivArrowAll to (64 to 0),
            binding!!.layoutContentMain.ivArrowFolder to (64 to 0),
            binding!!.layoutContentMain.ivArrowBookmark to (64 to 0),
            binding!!.layoutContentMain.ivArrowRecent to (64 to 0),
            binding!!.layoutContentMain.ivBookmarkFile to (64 to 0),
            binding!!.layoutContentMain.ivArrowQrCode to (64 to 0),
            binding!!.layoutContentMain.ivArrowAdHouse to (64 to 0)
        )

// Repeated call to ViewUtils
        for ((view, sizePair) in viewSizeSettings) {
            // Each pair is (width, height) and is passed unchanged to ViewUtils.setScaledSize; for
            // example, centerIcon gets 415 and 57.
            val (width, height) = sizePair
            ViewUtils.setScaledSize(view, width, height)
        }
    }

    fun closeDrawer() {
        binding!!.drawerLayout.closeDrawer(GravityCompat.START)
    }

    // True when storage can be read; otherwise asks for access and returns false.
    fun checkStoragePermission(): Boolean {
        // Runs the same two-branch test as setupViews but returns the result so tile handlers can
        // stop. A false return means a dialog or a permission request has just been started, and
        // the tap does nothing more until the user responds.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                true
            } else {
                StoragePermissionDialog.show(
                    this,
                    AllFilesAccessDialogListener(this),
                    ExitDialogListener(this)
                )
                false
            }
        } else {
            val hasPermission: Boolean =
                PermissionHelper.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (!hasPermission) {
                requestStoragePermission()
                false
            } else {
                true
            }
        }
    }

    /**
     * Called from setupViews and from onMessageEvent. For premium users it hides rightIcon and the
     * ad container, destroys the cached native ad and clears NativeAdLoader.nativeAd so the ad is
     * not reused; otherwise both views are made visible again.
     */
    fun updateAdVisibility() {
        if (ToastUtils.isPremium(this)) {
            //Vip member
            ViewUtils.makeGone(binding!!.rightIcon)
            ViewUtils.makeGone(binding!!.llContainerAd)
            val nativeAd: NativeAd? = NativeAdLoader.nativeAd
            if (nativeAd != null) {
                nativeAd.destroy()
            }
            NativeAdLoader.nativeAd = null
        } else {
            ViewUtils.makeVisible(binding!!.rightIcon)
            ViewUtils.makeVisible(binding!!.llContainerAd)
        }
    }

    /**
     * Requests the write external storage permission if it is not granted yet.
     */
    @OnPermissionResult(REQUEST_CODE_STORAGE)
    fun requestStoragePermission() {
        // Checks again before requesting, so calling this while the permission is already held
        // does nothing. The request uses REQUEST_CODE_STORAGE, which routes the grant to initData.
        val hasPermission: Boolean =
            PermissionHelper.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!hasPermission) {
            PermissionHelper.requestPermissions(
                this,
                resources.getString(R.string.text_permission),
                REQUEST_CODE_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    public override fun onStart() {
        super.onStart()
        // Registration lasts only while the activity is started, so onMessageEvent runs only
        // between onStart and onStop. The unregister call in onStop pairs with each register.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each drawer item closes the drawer first. The method returns true for every item id,
        // whether or not a branch matched it.
        when (item.itemId) {
            R.id.btn_nav_remove_ads -> {
                closeDrawer()
                // Premium users get a toast instead of the remove-ads dialog.
                if (!ToastUtils.isPremium(this)) {
                    RemoveAdDialog(this, DrawerRemoveAdsAction(this)).show()
                } else {
                    ToastUtils.showToast(
                        this,
                        resources.getString(R.string.iap_vip_member)
                    )
                }
            }

            R.id.btn_nav_language -> {
                closeDrawer()
                val intent = Intent(
                    this,
                    LanguageActivity::class.java
                )
                // The extra tells LanguageActivity that it was opened from this screen.
                intent.putExtra("KEY_OPEN_FROM_MAIN", true)
                startActivity(intent)
            }

            R.id.btn_nav_share -> {
                closeDrawer()
                // The shared text is the store listing link, built from this app's package name.
                val shareMessage = """https://play.google.com/store/apps/details?id=$packageName""".trimIndent()
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(share)
            }

            R.id.btn_nav_rate -> {
                closeDrawer()
                // If IS_SUBMIT_RATE is not yet true, IS_FIRST_SHOW_RATE is set to false and the
                // rating dialog is shown. Once IS_SUBMIT_RATE is true, the store review page for
                // this package opens directly.
                val isSubmitRate = AppPreferences.get(
                    false,
                    "IS_SUBMIT_RATE"
                ) as Boolean?
                if (!isSubmitRate!!) {
                    AppPreferences.put(
                        false,
                        "IS_FIRST_SHOW_RATE"
                    )
                    RateUsDialog(this).show()
                } else {
                    openStoreForReview(packageName)
                }
            }

            R.id.btn_nav_more_app -> {
                closeDrawer()
                // Failures such as no app being able to handle the view intent are caught and
                // printed, so the tap does nothing instead of crashing.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
                        )
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return true
    }

    /**
     * Does nothing when storage access is missing. Otherwise it shows an interstitial through
     * InterstitialAdManager and passes the target class to the OpenActivityAfterAd listener.
     */
    fun openIfPermitted(activityClass: Class<*>?) {
        if (checkStoragePermission()) {
            InterstitialAdManager.getInstance().showAd(
                this,
                OpenActivityAfterAd(this, activityClass)
            )
        }
    }

    override fun onClick(event: MotionEvent, view: View) {
        // Dispatches on the tapped view's id; ids without a branch are ignored.
        when (view.id) {
            R.id.rl_folder_file -> {
                openIfPermitted(FolderFileActivity::class.java)
            }

            R.id.rl_all_document -> {
                // Performs the same steps as openIfPermitted, written out in full for
                // AllDocumentActivity.
                if (checkStoragePermission()) {
                    InterstitialAdManager.getInstance()
                        .showAd(this, OpenActivityAfterAd(this, AllDocumentActivity::class.java))
                }
            }

            R.id.rl_recent_file -> {
                openIfPermitted(RecentFileActivity::class.java)
            }

            // The billing singleton is created on first use and gets its listeners and
            // launch task before startConnection().
            R.id.rl_remove_iap -> {
                if (BillingIapService.instance == null) {
                    BillingIapService.instance = BillingIapService()
                }
                val iapService = BillingIapService.instance as BillingIapService

                // Errors are not shown as toasts in this flow, and the purchase listener is bound
                // to this activity. The fields are reassigned on every tap, so a later tap
                // replaces the earlier listeners and launch task.
                iapService.attach(this)
                iapService.showErrorToast = false
                iapService.setupListener = BillingSetupListener()
                iapService.purchaseListener =
                    PurchaseRemovalListener(this)
                iapService.launchTask = LaunchTask(0, iapService)
                iapService.startConnection()
            }

            R.id.rl_qr_code -> {
                val isAllow: Boolean
                // The camera permission is checked before the QR flow starts. If it is missing, it
                // is requested with request code 2; on grant, onPermissionsGranted takes its else
                // branch, which shows the ad with MainScanQrOpenListener instead of
                // MainScanQrTileListener.
                val hasPermission: Boolean =
                    PermissionHelper.hasPermissions(this, Manifest.permission.CAMERA)
                isAllow = if (hasPermission) {
                    true
                } else {
                    if (!PermissionHelper.hasPermissions(this, Manifest.permission.CAMERA)) {
                        PermissionHelper.requestPermissions(
                            this,
                            resources.getString(R.string.text_permission_camera),
                            2,
                            Manifest.permission.CAMERA
                        )
                    }
                    false
                }
                if (isAllow) {
                    InterstitialAdManager.getInstance()
                        .showAd(this, MainScanQrTileListener(this))
                }
            }

            R.id.rl_screenshot -> {
                openIfPermitted(ViewScreenshotActivity::class.java)
            }

            R.id.rl_ad_house -> {
                // Opens the store page for the package picked in setupViews.
                openStoreForReview(adUrl)
            }

            // Works only for non-premium users; taps from premium users are ignored without
            // feedback.
            R.id.iv_remove_ad -> if (!ToastUtils.isPremium(this)) {
                RemoveAdDialog(
                    this,
                    RemoveAdsButtonAction(this)
                ).show()
            }

            R.id.rl_bookmark_file -> {
                openIfPermitted(BookmarkFileActivity::class.java)
            }

            R.id.iv_drawer_layout -> {
                // Toggles the start drawer: it opens the drawer when closed and closes it when
                // open.
                if (!binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    val drawerLayout = binding!!.drawerLayout
                    drawerLayout.openDrawer(GravityCompat.START)
                } else {
                    binding!!.drawerLayout.closeDrawer(GravityCompat.START)
                }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // REQUEST_CODE_STORAGE (1) loads the data, and every other code continues into the QR
        // flow. The only other code requested in this class is 2, from the QR tile.
        when (requestCode) {
            REQUEST_CODE_STORAGE -> viewModel.initData()
            else -> InterstitialAdManager.getInstance()
                .showAd(this, MainScanQrOpenListener(this))
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; the exit dialog appears only when the drawer is
        // already closed.
        if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding!!.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            ExitAppDialog(
                this
            ) {
                // On confirm, the singletons are released before the task is moved back and the
                // activity is finished. onDestroy then runs releaseResources a second time.
                releaseResources()
                moveTaskToBack(true)
                finish()
            }.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // For premium users, the remove-ads entry is hidden when it is present. A null menu or a
        // missing item is skipped by the null-checked calls.
        if (ToastUtils.isPremium(this)) {
            val item: MenuItem? = menu?.findItem(R.id.btn_nav_remove_ads)
            item?.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Receiver method for [MessageEvent] messages.
     *
     * @param messageEvent the event posted on the [EventBus]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Only REMOVE_ADS is handled; it re-checks premium status and hides or shows the ad views.
        val message = messageEvent.messageCode
        if (message == MessageEvent.REMOVE_ADS) {
            updateAdVisibility()
        }
    }

    override fun onDestroy() {
        // Resources are released before super.onDestroy. Because releaseResources clears
        // singletons, it resets ad and billing state no matter which screen set it up.
        releaseResources()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // PermissionHelper receives the raw result and reports back to this activity, as its
        // PermissionResultListener, through onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        // The settings dialog appears only when at least one denied permission is permanently
        // denied. A plain denial shows nothing, and tapping the tile again asks again.
        val someDenied = PermissionHelper.isAnyPermissionPermanentlyDenied(
            this,
            deniedPermissions
        )
        if (someDenied) {
            // Shows app settings dialog.
            SettingsDialogListener(
                this,
                16061,
                getString(R.string.title_settings_dialog),
                getString(R.string.rationale_ask_again),
                getString(android.R.string.ok),
                getString(android.R.string.cancel)
            ).show()
        }
    }

    companion object {
        /**
         * Request code for the storage permission, matched in onPermissionsGranted; the camera
         * request uses 2.
         */
        const val REQUEST_CODE_STORAGE: Int = 1

        /**
         * Static, so it clears process-wide state no matter which screen is open. Order: cached
         * native ad, billing connection, billing singleton, interstitial timer, app-open ad.
         */
        fun releaseResources() {
            //NativeAdLoader
            val nativeAd: NativeAd? = NativeAdLoader.nativeAd
            // Destroys the cached native ad before dropping the reference to it.
            if (nativeAd != null) {
                nativeAd.destroy()
            }
            NativeAdLoader.nativeAd = null

            //BillingIapService
            if (BillingIapService.instance == null) {
                // A missing billing instance is created only so the same teardown steps apply to
                // it. Its billing client is skipped when null and the instance is cleared at the
                // end, so a second call leaves the same empty state.
                BillingIapService.instance = BillingIapService()
            }
            val iapService = BillingIapService.instance as BillingIapService
            val billingClient = iapService.billingClient
            if (billingClient != null) {
                billingClient.endConnection()
            }
            // Dropping the launch task and listeners means the service object no longer holds the
            // activity-bound listeners.
            if (iapService.launchTask != null) {
                iapService.launchTask = null
            }
            if (iapService.purchaseListener != null) {
                iapService.purchaseListener = null
            }
            if (iapService.setupListener != null) {
                iapService.setupListener = null
            }
            BillingIapService.instance = null

            //InterstitialAdTimer
            if (InterstitialAdTimer.instance == null) {
                // Follows the same create-then-reset pattern: the timer's lastUpdated goes back to
                // 0L.
                InterstitialAdTimer.instance = InterstitialAdTimer()
            }
            val timer = InterstitialAdTimer.instance as InterstitialAdTimer
            timer.lastUpdated = 0L

            //AppOpenManager
            val manager = AppOpenManager.getInstance()
            // The app-open manager is reset in place rather than replaced: showTime becomes 0L,
            // and its ad and load callback are cleared.
            manager.showTime = 0L
            manager.appOpenAd = null
            manager.loadCallback = null
        }
    }
}
