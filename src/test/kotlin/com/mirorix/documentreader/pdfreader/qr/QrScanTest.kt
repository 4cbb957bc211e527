/*
 * Tests the scan side of the scanner activity: a frame from the camera, a picture picked from the
 * gallery, the result page's action button and the history rows each scan leaves. Codes are made
 * on the fly as PNGs by codePng, so every payload is both the input and the expected result. The
 * camera picture is named through the camera.image system property, which stopCamera clears after
 * each test when it unbinds the camera. Event payloads that depend on the time zone run under a
 * fixed zone, which is always restored.
 */
package com.mirorix.documentreader.pdfreader.qr

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.assertShowsWhole
import com.mirorix.documentreader.pdfreader.idle
import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QREmail
import com.mirorix.documentreader.pdfreader.models.qr_code.QREvent
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultScanFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment
import androidx.camera.core.TorchState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.mirorix.documentreader.pdfreader.documents.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.TimeZone
import javax.imageio.ImageIO

/** Scanning from the QR tile: the camera, a gallery picture, the result page and its action, history saving. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrScanTest {
    @After
    fun tearDown() = stopCamera()

    @Test
    fun cameraFrameWithACodeOpensItsResultAndSavesIt() {
        // Set before startScanner so the camera's frames show the code from the start.
        System.setProperty("camera.image", codePng("https://example.com/qr").path)
        val scanner = startScanner()
        waitUntil { scanner.page<ResultScanFragment>("TAG_FRAGMENT_RESULT_QR") != null }
        // The result page can appear before its row is stored, so the row count is awaited on its
        // own.
        waitUntil { savedScans().isNotEmpty() }
        assertEquals(listOf("URL https://example.com/qr"), savedScans())

        tap(scanner.findViewById(R.id.imgBack)) // back to the camera, which scans again
        waitUntil { scanner.page<ResultScanFragment>("TAG_FRAGMENT_RESULT_QR") != null }
        // Two rows for the same value show that a repeated scan is stored again, not merged.
        waitUntil { savedScans().size == 2 }
    }

    @Test
    fun zoomBarAndFlashDriveTheCamera() {
        val scanner = startScanner()
        val scan = scanner.page<ScanQRFragment>("TAG_FRAGMENT_SCAN_QR")!!
        // Only one scan page may exist; a second one would also handle frames.
        assertEquals(1, scanner.supportFragmentManager.fragments.count { it is ScanQRFragment })
        // The zoom bar and the flash act on the bound camera, so they are touched only once it is
        // bound.
        waitUntil { scan.isCameraBound() }
        scan.binding.sbZoom.progress = scan.binding.sbZoom.max / 2
        tap(scan.binding.imgFlash)
        // Half of the bar's range must map to a linear zoom of 0.5, within 0.01.
        assertEquals(0.5f, scan.camera.cameraInfo.zoomState.value!!.linearZoom, 0.01f)
        assertEquals(TorchState.ON, scan.camera.cameraInfo.torchState.value)
    }

    /** Picks [picture] through the scan page's gallery button, as the system picker answers. */
    private fun pickFromGallery(picture: Uri, scanner: ScanQRActivity = startScanner()): ScanQRActivity {
        // The default argument calls startScanner only when no activity is passed, so a caller can
        // also pick into an activity it already has.
        tap(scanner.findViewById(R.id.imgGallery))
        // nextStartedActivityForResult takes the request off the queue; its action shows that the
        // gallery button asks the system picker.
        val pick = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answers that same request with RESULT_OK and the picture's Uri as data, as the picker
        // would; idle then runs what the answer sets off.
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        idle()
        return scanner
    }

    @Test
    fun galleryPictureOfAnSmsCodeOpensItsResultAndTheSmsAction() {
        // The number sits between smsto: and the second colon, and the rest is the body.
        val scanner = pickFromGallery(Uri.fromFile(codePng("smsto:+15551234:See you at 5")))
        waitUntil { scanner.page<ResultScanFragment>("TAG_FRAGMENT_RESULT_QR") != null }
        // For SMS, the result page's action must start an sms: Uri with the number, and put the
        // body in sms_body.
        tap(scanner.findViewById(R.id.btnFunScan))
        val sms = shadowOf(scanner).nextStartedActivity
        assertEquals("sms", sms.data!!.scheme)
        assertEquals("+15551234", sms.data!!.schemeSpecificPart)
        assertEquals("See you at 5", sms.getStringExtra("sms_body"))
    }

    /** The created payloads scan back to the fields they were made from (event: time zone without summer time). */
    @Test
    fun createdEventAndEmailCodesScanBackToTheirFields() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
        try {
            // Start and end are epoch milliseconds 3,600,000 apart, one hour.
            val event = QREvent("Launch", 1_700_000_040_000, 1_700_003_640_000, "Hall 2", "ann@example.com", "Bring badge")
            // Distinct file names keep the event and email pictures from overwriting each other.
            val scanner = pickFromGallery(Uri.fromFile(codePng(event.rawValue, name = "event.png")))
            waitUntil { scanner.page<ResultScanFragment>("TAG_FRAGMENT_RESULT_QR") != null }
            assertShowsWhole(scanner.findViewById(R.id.btnFunScan)) // Add to calendar
            val email = QREmail("bob@example.com", "Hi", "Body: text")
            // No activity is passed, so a second scanner activity is started for the email
            // picture.
            val mail = pickFromGallery(Uri.fromFile(codePng(email.getRawValue(), name = "email.png")))
            waitUntil { savedScans().size == 2 }
            // Compared as a set because the order of the two rows is not what is asserted. Each
            // row's text is the model's own string form, so scanning back must rebuild the same
            // fields.
            assertEquals(setOf("EVENT ${event.string}", "EMAIL ${email.getString()}"), savedScans().toSet())
            // The body contains a colon, and the result page must still show it whole.
            assertTrue("Body: text" in texts(mail.page<ResultScanFragment>("TAG_FRAGMENT_RESULT_QR")!!.requireView()))
            // An event with no end ends at its start.
            pickFromGallery(Uri.fromFile(codePng("BEGIN:VEVENT\nSUMMARY:Talk\nDTSTART:20300115T090000Z\nEND:VEVENT", name = "open.png")))
            waitUntil { savedScans().size == 3 }
            // savedScans lists the newest first, so this is the open-ended event; the
            // backreference \1 requires the end time to equal the start time.
            assertTrue(savedScans().first(), Regex("EVENT Talk:(\\d+):\\1:.*").matches(savedScans().first()))
        } finally {
            // Restored in finally, so a failing assertion does not leave the zone changed for
            // later tests.
            TimeZone.setDefault(zone)
        }
    }

    /** Back from the Create tab, the scan page is built again: a code still opens one result. */
    @Test
    fun aScanAfterComingBackFromAnotherTabOpensOneResult() {
        val scanner = startScanner()
        scanner.findViewById<android.view.View>(R.id.item_create).performClick()
        idle()
        scanner.onBackPressedDispatcher.onBackPressed()
        idle()
        // The picture is passed to the same activity that went to Create and back, so its rebuilt
        // scan page is the one that handles it.
        pickFromGallery(Uri.fromFile(codePng("hello")), scanner)
        waitUntil { savedScans().isNotEmpty() }
        // Exactly one result page is allowed; a second would mean the picture was handled twice.
        assertEquals(1, scanner.supportFragmentManager.fragments.count { it is ResultScanFragment })
    }

    @Test
    fun galleryPictureWithoutACodeSaysSo() {
        // A new BufferedImage starts with all pixels zero, so this writes a plain black 80 by 80
        // picture that holds no code.
        val blank = File(app.getExternalFilesDir(null), "blank.png").also { ImageIO.write(BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB), "png", it) }
        pickFromGallery(Uri.fromFile(blank))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The latest toast must be the app's "no code found" text.
        assertEquals(app.getString(R.string.qr_no_find_qr), ShadowToast.getTextOfLatestToast())
    }
}
