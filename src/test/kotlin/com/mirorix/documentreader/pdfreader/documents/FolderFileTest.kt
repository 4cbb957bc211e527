/*
 * Walks FolderFileActivity through a small tree: the storage root holds a Books folder and a.docx,
 * and Books holds guide.pdf. Each row is tapped by clicking the parent of its title view. After
 * each step the test waits for the adapter's file list to change. At the end it opens the PDF from
 * the recorded intent and reads its URI back through the content resolver to check the whole file
 * is served. FileProvider roots are forgotten first, because this test's storage folder differs
 * from any folder cached earlier.
 */
package com.mirorix.documentreader.pdfreader.documents

import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.forgetFileProviderRoots
import android.net.Uri
import android.os.Looper
import android.view.View
import com.mirorix.documentreader.pdfreader.views.activities.FolderFileActivity
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J4: the folder browser lists a folder, enters a sub-folder, goes back up and opens a document in its reader. */
@RunWith(RobolectricTestRunner::class)
class FolderFileTest {
    @Test
    fun browseIntoAFolderAndOpenAPdf() {
        // Must run before anything in this test builds a FileProvider URI.
        forgetFileProviderRoots()
        val guide = pdf("Books/guide.pdf")
        // An empty file is enough for the .docx name to be listed.
        storageFile("a.docx").writeText("")
        val activity = Robolectric.buildActivity(FolderFileActivity::class.java).setup().get()
        val adapter = activity.fileAdapter!!
        // The expected listing of the storage root.
        assertEquals(listOf("Books", "a.docx"), adapter.files.map { it.name })
        val rows = activity.binding.directoryRecyclerView
        val tapRow = { position: Int ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(com.mirorix.documentreader.pdfreader.R.id.item_file_title)
                .let { (it.parent as View).performClick() }
        }
        tapRow(0)
        waitUntil { adapter.files.map { it.name } == listOf("guide.pdf") }
        // The title shows the full path of the folder that was entered.
        assertEquals(guide.parent, activity.binding.folderTitle.text.toString())
        // Inside a folder, back goes up one level rather than closing the activity.
        activity.onBackPressed() // up to the storage root, then into the folder again
        assertEquals(listOf("Books", "a.docx"), adapter.files.map { it.name })
        tapRow(0)
        waitUntil { adapter.files.map { it.name } == listOf("guide.pdf") }
        tapRow(0)
        // The reader may start only after background work, so the test waits for the intent before
        // taking it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, intent.component!!.className)
        // Equal byte counts show that the URI serves the whole file.
        assertEquals(guide.readBytes().size, activity.contentResolver.openInputStream(intent.getParcelableExtra<Uri>("EXTRA_URI_INTENT")!!)!!.readBytes().size)
    }
}
