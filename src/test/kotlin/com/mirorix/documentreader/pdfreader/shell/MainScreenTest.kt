/*
 * Tests MainActivity in a freshly started process for each test: the field initializers run
 * startProcess before building the activity, and @After runs endProcess. Because the process
 * starts without all-files access, the activity opens with a storage dialog. Allowing it leads to
 * the settings screen, and denying it finishes the activity. The tests then check that each tile
 * launches its screen, that QR scanning asks for the camera permission first, the house ad taken
 * from assets, the drawer items with the rate, remove-ads and exit dialogs, and a remove-ads
 * purchase that counts only once the billing client reports it.
 */
package com.mirorix.documentreader.pdfreader.shell

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.idle
import com.mirorix.documentreader.pdfreader.tap
import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import app.ads.AdResponse
import app.dialog.ExitAppDialog
import app.dialog.RateUsDialog
import app.dialog.RemoveAdDialog
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.views.activities.AllDocumentActivity
import com.mirorix.documentreader.pdfreader.views.activities.BookmarkFileActivity
import com.mirorix.documentreader.pdfreader.views.activities.FolderFileActivity
import com.mirorix.documentreader.pdfreader.views.activities.LanguageActivity
import com.mirorix.documentreader.pdfreader.views.activities.MainActivity
import com.mirorix.documentreader.pdfreader.views.activities.RecentFileActivity
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewScreenshotActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferences

/** The main screen: its tiles behind the permission flows, the house ad, the drawer and its dialogs, remove-ads. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenTest {
    /**
     * Property initializers run in order, so the process and Application exist before main is
     * built below.
     */
    private val app = startProcess()

    @After
    fun end() = endProcess()
    /**
     * setup() drives the activity through create, start and resume for each test instance, so the
     * storage dialog is already showing when a test body begins.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Started activities are read from the application's shadow, which records starts from any of
     * its activities.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity
    private fun tap(id: Int) = tap(main.requireViewById<View>(id))
    private fun menu(id: Int) = main.binding.navigationView.menu.performIdentifierAction(id, 0)
    /**
     * Casts the most recent dialog. This throws ClassCastException if a different dialog is on
     * top.
     */
    private inline fun <reified T> dialog() = ShadowDialog.getLatestDialog() as T
    /** The frames that slide the drawer (DrawerLayout moves it in computeScroll, called while drawing). */
    private fun frames() = repeat(20) { main.binding.drawerLayout.computeScroll(); runMain(100) }
    /**
     * Idles the main looper after the click, so work the click posts runs before the next
     * assertion.
     */
    private fun click(button: View) = button.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun eachTileOpensItsScreenAfterThePermissionFlows() {
        // This dialog shows at launch because registerSystemStandIns left all-files access off.
        val ask = dialog<AlertDialog>()
        assertTrue(ask.isShowing)
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", next().action)
        // Access is turned on as the user would in settings. The tiles below open their screens
        // only with it on.
        setAllFilesAccess(true)
        val tiles = mapOf(R.id.rl_all_document to AllDocumentActivity::class.java, R.id.rl_folder_file to FolderFileActivity::class.java,
            R.id.rl_recent_file to RecentFileActivity::class.java, R.id.rl_bookmark_file to BookmarkFileActivity::class.java,
            R.id.rl_screenshot to ViewScreenshotActivity::class.java)
        // With access on, each tile starts its own activity directly.
        for ((tile, screen) in tiles) {
            tap(tile)
            assertEquals(screen.name, next().component!!.className)
        }
        tap(R.id.rl_qr_code)
        // The QR tile must ask for exactly one permission, CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The result is delivered by hand with request code 2 after the permission is granted in
        // the shadow.
        main.onRequestPermissionsResult(2, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(ScanQRActivity::class.java.name, next().component!!.className)

        // The house ad comes from assets/ad_house.json and opens its app's store page.
        val ads = Gson().fromJson(app.assets.open("ad_house.json").reader(), AdResponse::class.java).adItems!!
        val shown = ads.single { it.appName == main.binding.layoutContentMain.tvAdHouse.text }
        tap(R.id.rl_ad_house)
        assertEquals("market://details?id=${shown.appPackage}", next().dataString)
    }

    @Test
    fun theStorageDialogsDenyLeavesTheApp() {
        // Denying the storage request finishes the main activity.
        click(dialog<AlertDialog>().getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(main.isFinishing)
    }

    @Test
    fun theDrawerItemsAndTheRateAndExitDialogs() {
        tap(R.id.iv_drawer_layout)
        // Clicking the drawer button only starts the slide; the frames move the drawer until it is
        // open.
        frames()
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        menu(R.id.btn_nav_share)
        // The share text must end with the store id parameter for this package.
        assertTrue(next().getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${app.packageName}"))
        menu(R.id.btn_nav_more_app)
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", next().dataString)
        menu(R.id.btn_nav_language)
        assertTrue(next().run { component!!.className == LanguageActivity::class.java.name && getBooleanExtra("KEY_OPEN_FROM_MAIN", false) })
        menu(R.id.btn_nav_remove_ads)
        assertTrue(dialog<RemoveAdDialog>().isShowing)

        // Rate us: a low rating goes to e-mail, a high one to the store, and then the store opens at once.
        for (stars in listOf(2f, 5f)) {
            menu(R.id.btn_nav_rate)
            dialog<RateUsDialog>().binding.run { scaleRatingBar.rating = stars; tap(tvRateUs) }
            val sent = next()
            if (stars < 4) assertEquals("feedback@support.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
            else assertEquals("market://details?id=${app.packageName}", sent.dataString)
        }
        // After a high rating, tapping Rate opens the store at once, with no dialog.
        menu(R.id.btn_nav_rate)
        assertEquals("market://details?id=${app.packageName}", next().dataString)

        // More frames let the drawer finish closing before Back is pressed. Otherwise Back would
        // close the drawer instead of showing the exit dialog.
        frames()
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        // With the drawer closed, Back shows the exit dialog instead of leaving.
        main.onBackPressed()
        tap(dialog<ExitAppDialog>().binding.tvExit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun removeAdsIsBoughtOnlyWhenTheStoreReportsThePurchase() {
        // In the first pass no purchase is reported, so the flag stays false and the icon stays
        // visible. In the second pass the purchase is reported first, so the same taps set the
        // flag and hide the icon.
        for (bought in listOf(false, true)) {
            if (bought) BillingClient.reportPurchaseForTest("remove.ad.id")
            tap(R.id.iv_remove_ad)
            tap(dialog<RemoveAdDialog>().binding.tvRemoveAd)
            // Gives billing callbacks on other threads time to post their results to the main
            // looper.
            runMain(500)
            assertEquals(bought, AppPreferences.get(false, "REMOVE_ADS"))
            assertEquals(if (bought) View.GONE else View.VISIBLE, main.binding.rightIcon.visibility)
        }
        // After the purchase, the remove-ads dialog is no longer showing.
        assertFalse(dialog<RemoveAdDialog>().isShowing)
    }
}
