/*
 * Captures rlContainerPdfViewer into one fixed temp file in the storage directory, so each capture
 * replaces the previous one. The work before withContext runs on the caller's dispatcher, while
 * building the Intent and starting ScreenshotActivity happen on Main. The file reaches
 * ScreenshotActivity in two ways: as a FileProvider Uri in the intent data and as an absolute path
 * in the PATH_FILE_SCREENSHOT_TEMP extra.
 */
@file:JvmName("ScreenshotCaptureCoroutine")

package app.reader.actions

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import app.databinding.PdfViewerBindingBase
import app.document.util.DocumentUtils
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Captures rlContainerPdfViewer as a JPEG and opens ScreenshotActivity on it. Any failure is printed and
 * swallowed, so callers never see an exception.
 */
suspend fun ScreenshotCaptureCoroutine(
    activity: PdfReaderActivity,
) {
    try {
        val storage = DocumentUtils.getStorageDirectory(activity).toString()
            .plus("/DocumentReader_Screenshot_Temp.jpg")
        val binding = activity.binding as PdfViewerBindingBase
        val bitmap: Bitmap
        binding.rlContainerPdfViewer.isDrawingCacheEnabled = true

        // create a bitmap from the layout
        bitmap = Bitmap.createBitmap(binding.rlContainerPdfViewer.drawingCache)
        binding.rlContainerPdfViewer.isDrawingCacheEnabled = false
        // store it in a file
        val tempFile = File(storage)
        val fos = FileOutputStream(tempFile)
        // use closes the stream even if compress throws. A JPEG quality of 100 is the highest.
        fos.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        }

        withContext(Dispatchers.Main) {
            val intent = Intent(
                activity,
                ScreenshotActivity::class.java
            )
            val uri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider",
                tempFile
            )
            intent.data = uri
            intent.putExtra(
                "PATH_FILE_SCREENSHOT_TEMP",
                tempFile.absolutePath
            )
            // The activity starts, with request code 123, only when the intent resolves inside
            // this app's package. A null resolution makes !! throw into the catch below.
            if (intent.resolveActivity(activity.packageManager)!!.packageName == activity.packageName) {
                activity.startActivityForResult(
                    intent,
                    123
                )
            }
        }
    } catch (ex: Throwable) {
        ex.printStackTrace()
    }
}
