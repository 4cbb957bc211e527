/*
 * Copies the document container view's drawing cache into a bitmap and writes it as a quality-100
 * JPEG to a fixed temp file in the app's storage directory. Then, on the main dispatcher, it
 * starts ScreenshotActivity with a FileProvider URI and the file's absolute path as an extra. Each
 * run overwrites the same file. Any throwable is caught and only printed, so a failure leaves no
 * visible result.
 */
package app.reader.actions

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity
import app.databinding.DocumentBindingBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.document.util.DocumentUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Saves the document container as a temporary JPEG and opens it in the screenshot screen.
 */
class TakeScreenshotCoroutine(activity: DocumentReaderActivity) {
    val activity: DocumentReaderActivity

    suspend fun run() {
        try {
            // create bitmap from the document container view
            val path =
                DocumentUtils.getStorageDirectory(activity)
                    .toString() + "/DocumentReader_Screenshot_Temp.jpg"
            (activity.mBinding as DocumentBindingBase).rlContainerDocumentReader.isDrawingCacheEnabled =
                true
            // The view is captured on whatever dispatcher called run. Only the Intent work below
            // switches to Main.
            val bitmap =
                Bitmap.createBitmap((activity.mBinding as DocumentBindingBase).rlContainerDocumentReader.getDrawingCache())
            (activity.mBinding as DocumentBindingBase).rlContainerDocumentReader.isDrawingCacheEnabled =
                false
            val imageFile = File(path)
            val fos = FileOutputStream(imageFile)
            // use closes the stream even if compress or flush throws.
            fos.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            withContext(Dispatchers.Main) {
                val intent = Intent(activity,
                    ScreenshotActivity::class.java)
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared for this app, or getUriForFile throws and the catch below swallows it.
                intent.data = FileProvider.getUriForFile(activity,
                    activity.packageName + ".provider",
                    imageFile)
                intent.putExtra(
                    "PATH_FILE_SCREENSHOT_TEMP",
                    imageFile.absolutePath
                )
                // The screen starts only when the intent resolves to this app's own package. 123
                // is the request code passed back to the activity's result callback.
                if (intent.resolveActivity(activity.packageManager).packageName == activity.packageName) {
                    activity.startActivityForResult(intent, 123)
                }
            }
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    init {
        this.activity = activity
    }
}
