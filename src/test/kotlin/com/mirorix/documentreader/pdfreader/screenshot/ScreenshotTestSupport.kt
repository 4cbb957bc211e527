/*
 * Helpers shared by the screenshot tests: a fresh screenshot folder with the storage root and
 * FileProvider roots set to match, a generated two-colour JPEG, and all-files access for saving.
 * Tests call freshScreenshotFolder first and then write images into it, or build the editor's temp
 * file with writeJpeg.
 */
package com.mirorix.documentreader.pdfreader.screenshot

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.forgetFileProviderRoots
import android.app.AppOpsManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.files.ExtensionList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Grants all-files access, which the editor checks before saving (API 30+). */
fun grantAllFilesAccess() {
    // Registers the current storage root as an external volume, so storage checks against it see a
    // known volume.
    ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
    shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
}

/** Writes a [w]x[h] JPEG whose left half is red and right half blue. */
fun writeJpeg(file: File, w: Int = 200, h: Int = 100): File {
    file.parentFile!!.mkdirs()
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    // Fills the whole bitmap blue, then clips to the left half and fills red. For example, w=200
    // gives red columns 0 to 99 and blue columns 100 to 199.
    Canvas(bmp).apply { drawColor(Color.BLUE); clipRect(0, 0, w / 2, h); drawColor(Color.RED) }
    // Quality 100 keeps the two halves close to pure red and blue, which the colour thresholds in
    // the tests rely on.
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return file
}

/**
 * Empties the app's screenshot folder and points the storage root (which the FileProvider serves) at the folder's
 * storage: the folder's path is fixed when the app first reads it, while each test gets new storage folders.
 */
fun freshScreenshotFolder(): File {
    val dir = File(ExtensionList.documentDir)
    dir.deleteRecursively()
    dir.mkdirs()
    // Sets the storage root two levels above the screenshot folder, so the folder lies inside the
    // root the FileProvider serves. The reset below makes FileProvider read that root again.
    ShadowEnvironment.setExternalStorageDirectory(dir.parentFile!!.parentFile!!.toPath())
    forgetFileProviderRoots()
    return dir
}
