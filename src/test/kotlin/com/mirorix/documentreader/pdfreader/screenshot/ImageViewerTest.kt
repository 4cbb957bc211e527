/*
 * Drives ViewImageActivity over three generated JPEGs in a fresh screenshot folder. It opens the
 * viewer at the middle file and checks that the pager, the thumbnail strip and the attached
 * fragments agree. The pager and the strip stay in step in both directions: swiping moves the
 * highlight, and tapping a thumbnail moves the pager. Deleting through the confirm dialog removes
 * the file and shrinks the pager, and the result is RESULT_OK with EXTRA_DATA_CHANGE set, which
 * the screenshot list uses to reload.
 */
package com.mirorix.documentreader.pdfreader.screenshot

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.idle
import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import android.app.Activity
import android.content.Intent
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ImageFragment
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The image viewer as the list opens it: pages, thumbnails, swipe, delete. */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {

    @Test
    fun viewerPagesThumbnailsAndDelete() {
        val dir = freshScreenshotFolder()
        val files = listOf("one.jpg", "two.jpg", "three.jpg").map { writeJpeg(File(dir, it)) }
        val intent = Intent(app, ViewImageActivity::class.java).putExtra("PATH_FILE_SCREENSHOT", files[1].path)
        val viewer = Robolectric.buildActivity(ViewImageActivity::class.java, intent).setup().get()
        // The viewer loads its image list asynchronously, so the test waits until the pager holds
        // all three pages before it reads positions.
        waitUntil { viewer.binding.vpImage.adapter?.count == 3 }
        val b = viewer.binding
        // The start index comes from the viewer's own list order, not from the order the files
        // were written, so it is not assumed to be 1.
        val start = viewer.imageList.indexOfFirst { it.pathFile == files[1].path }
        assertEquals(start, b.vpImage.currentItem) // opens at the chosen image
        assertEquals(3, viewer.thumbAdapter.itemCount)
        assertEquals(start, viewer.thumbAdapter.selectedIndex)
        val pages = viewer.supportFragmentManager.fragments.filterIsInstance<ImageFragment>()
        assertTrue(pages.any { it.imageFile == files[1] })

        // Takes the next page modulo 3, so the target always exists and differs from the start.
        // For example, a start of 2 gives 0.
        val other = (start + 1) % 3
        b.vpImage.currentItem = other // swipe
        idle()
        assertEquals(other, viewer.thumbAdapter.selectedIndex)
        // The start thumbnail's holder must be laid out in the strip; the !! fails the test
        // otherwise.
        tap(b.rvImage.findViewHolderForAdapterPosition(start)!!.itemView) // thumbnail
        assertEquals(start, b.vpImage.currentItem)
        assertEquals(start, viewer.thumbAdapter.selectedIndex) // the tapped thumbnail is highlighted

        tap(b.ivDeleteScreenshot)
        // Confirms the delete with the dialog's tv_ok button. Only after that is the file removed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        assertFalse(files[1].exists())
        assertEquals(2, viewer.imageList.size)
        assertEquals(2, b.vpImage.adapter!!.count)
        assertEquals(app.getString(R.string.text_photo_deleted), ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).resultCode)
        assertTrue(shadowOf(viewer).resultIntent.getBooleanExtra("EXTRA_DATA_CHANGE", false))
    }
}
