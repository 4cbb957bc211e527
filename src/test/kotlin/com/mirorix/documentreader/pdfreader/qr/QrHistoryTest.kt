/*
 * Covers the History and Settings tabs of the scanner activity. Scans are fed in through
 * openQrResult with chosen dates, and those dates fix their order: both savedScans and the history
 * list put the newest first. The history test acts through each row's menu, the selection mode and
 * the delete dialog, then checks both the adapter count and the stored rows. The settings test
 * flips each switch with a click, reads it back from AppPreferences, and then shows that a scan
 * made with history off leaves no row.
 */
package com.mirorix.documentreader.pdfreader.qr

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.idle
import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import android.content.Intent
import android.view.View
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.HistoryQRFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultScanFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.SettingQRFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferences

/** The History and Settings tabs: list, share, select all and delete; the switches and the history one's effect. */
@RunWith(RobolectricTestRunner::class)
class QrHistoryTest {
    @After
    fun tearDown() = stopCamera()

    /** A scan result as the scan page hands it over, then back to the tabs. */
    private fun scanned(scanner: ScanQRActivity, scan: QRScan) {
        // Uses the same entry point the scan page uses, so history saving happens as it does for a
        // real scan; the result page must appear before back is tapped.
        scanner.openQrResult(scan)
        idle()
        assertNotNull(scanner.page<ResultScanFragment>("TAG_FRAGMENT_RESULT_QR"))
        tap(scanner.findViewById(R.id.imgBack))
    }

    private fun tab(scanner: ScanQRActivity, id: Int) {
        scanner.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun historyListsScansSharesAndDeletesOneThenAllSelected() {
        val scanner = startScanner()
        // Dates 1,000 and 2,000 make the URL scan the newer one, so it sits at position 0 of the
        // history list.
        scanned(scanner, QRScan(0, 1_000, "first text", TypeQR.TEXT))
        scanned(scanner, QRScan(0, 2_000, "https://b.example", TypeQR.URL))
        tab(scanner, R.id.item_history)
        val history = scanner.page<HistoryQRFragment>("TAG_FRAGMENT_HISTORY_QR")!!
        // The rows arrive after the page opens, so the test waits for the count; idle then lays
        // them out so that position 0 has a view holder.
        waitUntil { history.adapterHistoryScan.itemCount == 2 }
        idle()
        val newestMenu = history.binding.rcHistory.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgMenu)
        tap(newestMenu)
        // The menu's share entry sends the scanned text as EXTRA_TEXT, wrapped in a chooser.
        tap(history.scanBinding.shareLayout)
        val share = shadowOf(scanner).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://b.example", share.getStringExtra(Intent.EXTRA_TEXT))
        tap(newestMenu)
        tap(history.scanBinding.deleteLayout)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes))
        waitUntil { history.adapterHistoryScan.itemCount == 1 }
        // Only the older text scan remains, in the adapter and in the table alike.
        assertEquals(listOf("TEXT first text"), savedScans())

        // imgSelect enters selection mode, tvSelectAll marks every row and imgDeleteList asks for
        // confirmation. With every row selected, the dialog text must name them all.
        tap(history.binding.imgSelect)
        tap(history.binding.tvSelectAll)
        tap(history.binding.imgDeleteList)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<android.widget.TextView>(R.id.tvDialogDelete).text.contains(app.getString(R.string.text_all)))
        tap(dialog.findViewById(R.id.btnYes))
        waitUntil { history.adapterHistoryScan.itemCount == 0 }
        assertEquals(emptyList<String>(), savedScans())
        // Once no rows are left, the empty-state view is shown.
        assertEquals(View.VISIBLE, history.binding.llNoItem.visibility)
    }

    @Test
    fun settingsSwitchesAreKeptAndHistoryOffKeepsNoScan() {
        val scanner = startScanner()
        tab(scanner, R.id.item_setting)
        val settings = scanner.page<SettingQRFragment>("TAG_FRAGMENT_SETTING_QR")!!
        settings.binding.swHistory.performClick()
        settings.binding.swVibrate.performClick()
        settings.binding.swBeep.performClick()
        // Each read passes the opposite of the expected value as its default, so a key that was
        // never written fails the check.
        assertEquals(false, AppPreferences.get(true, "KEY_SWITCH_HISTORY"))
        assertEquals(true, AppPreferences.get(false, "KEY_SWITCH_VIBRATE"))
        assertEquals(true, AppPreferences.get(false, "KEY_SWITCH_BEEP"))

        scanned(scanner, QRScan(0, 3_000, "not kept", TypeQR.TEXT))
        // Gives any background save time to land before checking that nothing was stored; reading
        // too soon would prove nothing.
        Thread.sleep(200)
        idle()
        assertEquals(emptyList<String>(), savedScans())
    }
}
