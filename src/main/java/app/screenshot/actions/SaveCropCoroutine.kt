/*
 * Saves the edited screenshot as a JPEG in the document folder. It asks the media scanner to index
 * the file, returns the path in the result intent under "KEY_VIEW_IMG", and finishes the activity.
 * run is an ordinary blocking function, so the work happens on the calling thread.
 */
package app.screenshot.actions

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import app.document.util.MediaScanListener
import app.files.ExtensionList
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity
import java.io.File
import java.io.FileOutputStream

class SaveCropCoroutine(
    private val activity: ScreenshotActivity,
    private val bitmap: Bitmap?
) {

    /** The same as [run]. */
    operator fun invoke() = run()

    fun run() {
        try {
            val dir = ExtensionList.documentDir

            val root = File(dir)
            // The result of mkdirs is ignored, since an existing folder is fine; if the folder
            // cannot be made, opening the stream below throws.
            root.mkdirs()

            // Stored on the activity first so the media scan and the result extra use the same
            // timestamped path.
            activity.screenshotPath =
                "$dir/Screenshot_${System.currentTimeMillis()}.jpg"

            val path = activity.screenshotPath
            val imageFile = File(path)
            val out = FileOutputStream(imageFile)

            // With a null bitmap nothing is written, yet the file, scan and result still go ahead.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)

            out.flush()
            out.close()

            // Registers the new file with the media store so other apps can list it.
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(activity.screenshotPath),
                null,
                MediaScanListener()
            )

            val intent = Intent()
            intent.putExtra("KEY_VIEW_IMG", activity.screenshotPath)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()

        } catch (e: Throwable) {
            // Any failure is only printed, and finish is the last step, so after a failure the
            // activity stays open.
            e.printStackTrace()
        }
    }
}
