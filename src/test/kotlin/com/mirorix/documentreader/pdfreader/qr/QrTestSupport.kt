/*
 * Shared helpers for the QR tests: making code pictures, starting the scanner activity on a fresh
 * database, stopping the camera after each test, finding a page by fragment tag and reading the
 * stored scans. startScanner and stopCamera bracket every test; page and savedScans read the state
 * the tests assert on.
 */
package com.mirorix.documentreader.pdfreader.qr

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.idle
import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.mirorix.documentreader.pdfreader.databases.qr_code.QRDatabase
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A PNG of [text] encoded in [format], with a white margin, as a printed code would be photographed. */
fun codePng(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE, name: String = "code.png"): File {
    // QR codes are drawn 400 by 400 and other formats 400 wide by 200 high; MultiFormatWriter adds
    // the quiet zone itself.
    val m = MultiFormatWriter().encode(text, format, 400, if (format == BarcodeFormat.QR_CODE) 400 else 200)
    val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
    // Set modules become black and all others white, in RGB with no alpha.
    for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m.get(x, y)) 0 else 0xFFFFFF)
    // A file with the same name is overwritten, so a test that keeps several pictures passes
    // distinct names.
    return File(app.getExternalFilesDir(null), name).also { ImageIO.write(img, "png", it) }
}

/**
 * The QR tile's start: MainActivity, with the camera permission granted, starts ScanQRActivity with a
 * plain intent. The database singleton is dropped first, as each test has a new app.
 */
fun startScanner(): ScanQRActivity {
    // INSTANCE is a static field, hence the null receiver. Clearing it makes getDatabase build a
    // database for the current app instead of reusing one tied to an earlier test's app.
    QRDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    // setup takes the activity through create, start and resume and makes it visible.
    return Robolectric.buildActivity(ScanQRActivity::class.java).setup().get().also { idle() }
}

/** Ends the pretend camera's frames (its provider outlives the test's app). */
fun stopCamera() {
    // get blocks until the provider is ready, then unbindAll releases every use case bound to it.
    ProcessCameraProvider.getInstance(app).get().unbindAll()
    System.clearProperty("camera.image")
}

fun <T : Fragment> ScanQRActivity.page(tag: String): T? {
    // Because of erasure the cast is unchecked, so a wrong T fails only where the caller uses the
    // fragment, not here.
    @Suppress("UNCHECKED_CAST")
    return supportFragmentManager.findFragmentByTag(tag) as T?
}

/** The stored scans as "TYPE value", newest first. */
fun savedScans(): List<String> {
    val c = QRDatabase.getDatabase(app).openHelper.readableDatabase.query("select typeScan, valueScan from table_qr_scan order by dateScan desc")
    // The sequence ends at the first moveToNext that returns false, and use closes the cursor even
    // when reading throws.
    return c.use { generateSequence { if (it.moveToNext()) "${it.getString(0)} ${it.getString(1)}" else null }.toList() }
}
