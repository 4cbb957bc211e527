/*
 * Deletes the screenshot file currently shown in the image viewer and updates the viewer to match.
 * It first marks the activity result as changed. It then deletes through a content URI on Android
 * 11 (API 30) and later, and directly through the file otherwise. On success, both branches rescan
 * the path, drop the current pager page, refresh the thumbnail strip, scroll it and show a toast.
 */
package app.screenshot.actions

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import androidx.core.content.FileProvider
import app.document.util.MediaScanListener
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity
import ui.touch.ToastUtils
import java.io.File

class DeleteScreenshotAction(
    private val activity: ViewImageActivity,
    private val file: File
) : () -> Unit {

    override fun invoke(): Unit  {
        // The result is set before the deletion is tried, so the caller gets RESULT_OK with the
        // change flag even when the deletion fails.
        val returnIntent = Intent()
        returnIntent.putExtra("EXTRA_DATA_CHANGE", true)
        activity.setResult(Activity.RESULT_OK, returnIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val resolver: ContentResolver = activity.contentResolver
            // The URI authority is the package name plus ".provider", so a FileProvider with that
            // authority must be declared for this file's location.
            val uri = FileProvider.getUriForFile(
                activity,
                activity.applicationContext.packageName + ".provider",
                file
            )
            // Success means exactly one row was reported deleted; zero rows leads to the not-exist
            // toast.
            val deleted = resolver.delete(uri, null, null) == 1

            if (deleted) {
                // Rescanning the deleted path lets the media index drop its entry for the file.
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(file.absolutePath),
                    null,
                    MediaScanListener()
                )

                // The pager item at the pager's current index is removed, so that index must match
                // the deleted file.
                activity.pagerAdapter?.removeItem(activity.binding.vpImage.currentItem)
                // When no images remain, the position resets to 0 and the activity finishes, but
                // the thumbnail refresh and scroll below still run.
                if (activity.imageList.size == 0) {
                    activity.currentPosition = 0
                    activity.finish()
                }

                // The thumbnail adapter gets the current image list and position, so its highlight
                // follows the pager after the removal.
                activity.thumbAdapter?.apply {
                    items = activity.imageList
                    selectedIndex = activity.currentPosition
                    refresh()
                }

                activity.scrollThumbnailsToCurrent()

                val msg = activity.getString(R.string.text_photo_deleted)
                ToastUtils.show(activity, msg)
                // Lets the activity know the image set has changed.
                activity.dataChanged = true
            } else {
                val errorMsg = activity.getString(R.string.text_file_not_exist)
                ToastUtils.show(activity, errorMsg)
            }
        } else {
            // The file's existence is checked first; a missing file, or one that cannot be
            // deleted, only shows the not-exist toast and leaves the list untouched.
            if (file.exists() && file.delete()) {

                // Same success path as the content-URI branch above: rescan, remove the page,
                // refresh thumbnails, toast.
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(file.absolutePath),
                    null,
                    MediaScanListener()
                )

                activity.pagerAdapter?.removeItem(activity.binding.vpImage.currentItem)
                if (activity.imageList.size == 0) {
                    activity.currentPosition = 0
                    activity.finish()
                }

                activity.thumbAdapter?.apply {
                    items = activity.imageList
                    selectedIndex = activity.currentPosition
                    refresh()
                }

                activity.scrollThumbnailsToCurrent()

                val msg = activity.getString(R.string.text_photo_deleted)
                ToastUtils.show(activity, msg)
                activity.dataChanged = true
            } else {
                val errorMsg = activity.getString(R.string.text_file_not_exist)
                ToastUtils.show(activity, errorMsg)
            }
        }
    }
}
