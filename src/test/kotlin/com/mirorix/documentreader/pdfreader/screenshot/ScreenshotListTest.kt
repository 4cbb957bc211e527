/*
 * Exercises ViewScreenshotActivity over two JPEGs with set modification times. It checks the
 * default newest-first order, sorting by name through the filter popup, sharing a row through a
 * chooser, opening a row in ViewImageActivity, and reloading when the viewer reports a change. The
 * steps are chained, so the row positions used for share and open depend on the name sort done
 * before them.
 */
package com.mirorix.documentreader.pdfreader.screenshot

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.idle
import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewImageActivity
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewScreenshotActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The saved-screenshots list (the main screen's screenshot tile): sort, open, share, and the refresh after a delete. */
@RunWith(RobolectricTestRunner::class)
class ScreenshotListTest {

    /**
     * Names in the adapter's current order, which is the order the list shows.
     */
    private fun names(list: ViewScreenshotActivity) =
        list.screenshotAdapter.items.map { it.name }

    /**
     * The holder must already be laid out at that position; the !! fails the test otherwise.
     */
    private fun row(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listSortsOpensSharesAndFollowsADelete() {
        val dir = freshScreenshotFolder()
        // Modification times of 1,000,000 ms and 2,000,000 ms make date order the reverse of name
        // order ("a_" before "x_"), so the two sorts can be told apart.
        val older = writeJpeg(File(dir, "a_older.jpg")).apply { setLastModified(1_000_000L) }
        val newer = writeJpeg(File(dir, "x_newer.jpg")).apply { setLastModified(2_000_000L) }
        val list = Robolectric.buildActivity(ViewScreenshotActivity::class.java).setup().get()
        waitUntil { list.screenshotAdapter.itemCount == 2 }
        assertEquals(listOf("x_newer.jpg", "a_older.jpg"), names(list)) // newest first

        tap(list.mBinding.ivFilter)
        // The filter opens a PopupWindow, which is found through the shadow application's latest
        // popup.
        val popup = shadowOf(app as Application).latestPopupWindow
        tap(popup.contentView.findViewById(R.id.btn_checkbox_sort_name))
        idle()
        assertEquals(listOf("a_older.jpg", "x_newer.jpg"), names(list))

        val rv = list.mBinding.rvScreenshot
        tap(row(rv, 0).findViewById(R.id.iv_share))
        // Share starts a chooser, and the ACTION_SEND intent sits inside it under EXTRA_INTENT.
        val chooser = shadowOf(list).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reads the shared URI through the content resolver and compares its byte count with
        // a_older.jpg, which is row 0 after the name sort. This shows the URI resolves to that
        // file.
        assertEquals(older.length(), app.contentResolver.openInputStream(shared)!!.use { it.readBytes().size.toLong() })

        // Row 1 after the name sort is x_newer.jpg, which the viewer must receive as
        // PATH_FILE_SCREENSHOT.
        tap(row(rv, 1).findViewById(R.id.rl_container))
        val open = shadowOf(list).nextStartedActivityForResult
        assertEquals(ViewImageActivity::class.java.name, open.intent.component!!.className)
        assertEquals(newer.path, open.intent.getStringExtra("PATH_FILE_SCREENSHOT"))

        // The file is removed by hand, and the viewer's result is then delivered as the viewer
        // sends it. The list reloads from disk and ends with one item.
        older.delete() // the viewer deleted one and reports the change
        shadowOf(list).receiveResult(open.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_DATA_CHANGE", true))
        waitUntil { list.screenshotAdapter.itemCount == 1 }
    }
}
