/*
 * Fills a ViewImageActivity's image list from the document folder and then shows it. scanImages
 * keeps non-hidden, non-empty files whose names end in an image extension. It stores the list on
 * the activity and sets currentPosition to the entry whose path contains fileName. showImages
 * reads the imageList and currentPosition that scanImages stored, so it has to run after it.
 */
package app.screenshot.actions

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.files.ExtensionList
import com.mirorix.documentreader.pdfreader.models.ViewImageInfo
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity
import com.davemorrissey.labs.subscaleview.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scanner.ImageScanner
import java.io.File

class AlbumLoadCallback(private val activity: ViewImageActivity) : ImageScanner.AlbumLoadCallback {

    override fun onCancel() {
    }

    override fun scanImages() {
        val list = ArrayList<ViewImageInfo>()

        val dir = ExtensionList.documentDir
        val folder = File(dir)
        if (folder.exists() && folder.isDirectory) {
            // listFiles returns null when the folder cannot be read; that case and an empty folder
            // both leave the list empty.
            val files = folder.listFiles()
            if (!files.isNullOrEmpty()) {
                for (file in files) {
                    if (file == null || !file.exists()) {
                        continue
                    }

                    if (file.isDirectory) {
                        continue
                    }

                    // entries that are not regular files are kept as well
                    var isImage = true
                    if (file.isFile) {
                        isImage = false
                        val name = file.name
                        // Hidden names and zero-length files are never treated as images.
                        if (!name.startsWith(".") && file.length() != 0L) {
                            for (extension in ExtensionList.imageExtensions) {
                                // The match is case-sensitive: "photo.JPG" matches only if "JPG"
                                // itself is in imageExtensions.
                                if (name.endsWith(extension, false)) {
                                    isImage = true
                                    break
                                }
                            }
                        }
                    }

                    if (isImage) {
                        list.add(
                            ViewImageInfo(
                                file.name,
                                file.absolutePath,
                                file.absolutePath,
                                file.lastModified(),
                                "Image",
                                file.length()
                            )
                        )
                    }
                }
            }
        }

        // The list is stored even when it is empty; showImages then falls back to showing the
        // single screenshot.
        activity.imageList = list

        if (list.size > 0) {
            for (i in 0 until activity.imageList.size) {
                val pathFile = activity.imageList[i].pathFile
                // This is a substring match. If several paths contain fileName, the last one wins;
                // if none does, currentPosition keeps its earlier value.
                if (pathFile.contains(activity.fileName!!)) {
                    activity.currentPosition = i
                }
            }
        }
    }

    override fun showImages() {

        if (activity.imageList.size > 0) {
            val adapter = activity.ImagePagerAdapter(activity.supportFragmentManager)
            activity.pagerAdapter = adapter
            activity.mBinding.vpImage.adapter = activity.pagerAdapter
            // The page listener is added after currentItem is set, so it is not told about the
            // initial jump.
            activity.mBinding.vpImage.currentItem = activity.currentPosition
            activity.mBinding.vpImage.addOnPageChangeListener(ViewImagePageListener(activity))
        } else {
            activity.mBinding.scaleImage.setImage(
                ImageSource.uri(Uri.fromFile(File(activity.screenshotPath!!)))
            )
        }

        activity.thumbAdapter?.setItems(activity.imageList, activity.currentPosition)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Scrolling runs half a second after the items are handed to the thumbnail adapter, on
            // the main thread. It is tied to the activity's lifecycle, so it is cancelled if the
            // activity is destroyed first.
            delay(500)
            activity.scrollThumbnailsToCurrent()
        }

    }

}
