/*
 * Saves what the drawing view shows as a JPEG in the document folder and hands its path back
 * through ScreenshotActivity's result. On success the activity finishes with RESULT_OK and the
 * path under KEY_VIEW_IMG; otherwise a toast is shown. Call it from a coroutine, through invoke or
 * run.
 */
package app.screenshot.actions

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import app.files.ExtensionList
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ui.touch.toast
import java.io.File
import java.io.FileOutputStream

class SaveDrawCoroutine(private val activity: ScreenshotActivity) {

    /** Runs [run] in a scope of the caller's context. */
    suspend operator fun invoke() = coroutineScope { run(this) }

    suspend fun run(scope: CoroutineScope) {
        try {

            activity.mBinding.drawView.isDrawingCacheEnabled = true

            // The bitmap matches the view's current size; createBitmap throws if the width or
            // height is 0, and the catch below only logs that.
            val bitmap = Bitmap.createBitmap(
                activity.mBinding.drawView.width,
                activity.mBinding.drawView.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            activity.mBinding.drawView.draw(canvas)

            // The file name holds the current millisecond time, so saves made at different
            // milliseconds never overwrite each other.
            val fileName = "/Screenshot_${System.currentTimeMillis()}.jpg"
            val dir = ExtensionList.documentDir
            val root = File(dir)

            if (!root.exists()) {
                root.mkdirs()
            }

            val out = FileOutputStream(dir + fileName)
            // Compression runs in the given scope; await() == true also copes with the nullable
            // result of bitmap?.compress.
            val result = scope.async { out.use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out) } }

            val file =  File(dir + fileName)
            // The activity is finished on the main thread, and only when compress returned true
            // and the file exists.
            withContext(Dispatchers.Main) {
                if (result.await() == true) {
                    if (file.exists()) {

                        val intent = Intent()
                        intent.putExtra("KEY_VIEW_IMG", file.absolutePath)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()

                    } else {
                        // show message
                        activity.toast("Something went wrong. Please try again!")
                    }
                } else {
                    // show message
                    activity.toast("Something went wrong. Please try again!")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs on every path, including exceptions, so the drawing cache flag is always
            // reset.
            activity.mBinding.drawView.isDrawingCacheEnabled = false
        }
    }
}
