/*
 * Exercises the more-options dialog on document rows, from the All tab and from recent files. The
 * files are report.pdf at the storage root and notes.txt in Documents. setUp resets the media
 * provider, the FileProvider roots and the database, then waits until the All tab lists both
 * files. The helpers read that tab's RecyclerView (fragment tag "f0") and its adapter's names.
 * more taps a row's iv_share icon and returns the newest dialog. Each action then opens its own
 * dialog or intent, which the tests read back through ShadowDialog or the activity's shadow.
 */
package com.mirorix.documentreader.pdfreader.documents

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.assertShowsWhole
import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import adapters.DocumentListAdapter
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DeleteDocumentDialog
import app.dialog.DetailFileDialog
import app.dialog.MoreFileDialog
import app.dialog.RenameFileDialog
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.forgetFileProviderRoots
import com.mirorix.documentreader.pdfreader.registerMediaProvider
import com.mirorix.documentreader.pdfreader.resetDocumentDatabase
import com.mirorix.documentreader.pdfreader.views.activities.AllDocumentActivity
import com.mirorix.documentreader.pdfreader.views.activities.BookmarkFileActivity
import com.mirorix.documentreader.pdfreader.views.activities.RecentFileActivity
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J5: a row's more-options dialog: open, rename, delete, details, share, shortcut. */
@RunWith(RobolectricTestRunner::class)
class MoreOptionsTest {
    /**
     * Kept so tests can check the file's content, and whether it still exists after a rename or
     * delete.
     */
    private lateinit var notes: File
    private lateinit var activity: AllDocumentActivity

    @Before
    fun setUp() {
        registerMediaProvider()
        forgetFileProviderRoots()
        resetDocumentDatabase()
        pdf("report.pdf")
        notes = storageFile("Documents/notes.txt").apply { writeText("notes") }
        activity = Robolectric.buildActivity(AllDocumentActivity::class.java).setup().get()
        // Both files must be listed before any test touches a row.
        waitUntil { names().size == 2 }
    }

    /**
     * Unlike a nullable lookup, this throws if the page or its view is missing. It is only called
     * after setUp's wait.
     */
    private fun list(): RecyclerView = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById(R.id.rv_document)

    private fun names() = (list().adapter as DocumentListAdapter).items.map { it.name }

    /**
     * Assumes the row is already laid out; with only two rows, no scrolling is needed.
     */
    private fun row(name: String, id: Int) = list().findViewHolderForAdapterPosition(names().indexOf(name))!!.itemView.findViewById<android.view.View>(id)!!

    private fun more(name: String): MoreFileDialog {
        // On these rows the iv_share icon opens the options dialog, not a share sheet.
        tap(row(name, R.id.iv_share))
        return ShadowDialog.getLatestDialog() as MoreFileDialog
    }

    /** The options each whole on a 720x1280 phone (drawn text measured), then Open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun openStartsTheReader() {
        // The qualifiers give 360x640 dp at xhdpi (2x), which is 720x1280 px. Native graphics mode
        // measures text with real fonts, so the one-line check reflects the drawn text.
        val options = more("notes.txt").mBinding
        (options.root as ViewGroup).descendants.filterIsInstance<TextView>().forEach(::assertShowsWhole)
        tap(options.llOpen)
        // A text file opens in DocumentReaderActivity, not in the PDF reader.
        assertEquals(DocumentReaderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The new name reaches the file, the list and the bookmark (kept under the same media URI). */
    @Test
    fun renameRenamesFileListAndBookmark() {
        // The file is bookmarked first, so the rename has to carry the bookmark along.
        tap(row("notes.txt", R.id.iv_bookmark))
        tap(more("notes.txt").mBinding.llRename)
        val rename = ShadowDialog.getLatestDialog() as RenameFileDialog
        // The field shows the name without its extension. The extension is kept on rename, as
        // minutes.txt below shows.
        assertEquals("notes", rename.mBinding.nameEdit.text.toString())
        // The field must be wide enough to show a long name.
        assertTrue(rename.mBinding.nameEdit.width > rename.mBinding.nameEdit.paint.measureText("Quarterly report 2026.pdf"))
        rename.mBinding.nameEdit.setText("minutes")
        tap(rename.mBinding.tvRename)
        // Renamed in the same folder, and the old file no longer exists.
        assertTrue(File(notes.parentFile, "minutes.txt").exists() && !notes.exists())
        assertTrue("minutes.txt" in names())
        val bookmarks = Robolectric.buildActivity(BookmarkFileActivity::class.java).setup().get()
        // The bookmarks screen, built fresh from the database, shows the new name.
        waitUntil { bookmarks.adapter!!.items.map { it.name } == listOf("minutes.txt") }
    }

    /** A name that another file of the folder has is refused: that file keeps its content. */
    @Test
    fun renameOntoAnExistingNameIsRefused() {
        // A second file in the same folder, whose name the rename will try to take.
        val todo = storageFile("Documents/todo.txt").apply { writeText("todo") }
        tap(more("notes.txt").mBinding.llRename)
        (ShadowDialog.getLatestDialog() as RenameFileDialog).let { it.mBinding.nameEdit.setText("todo"); tap(it.mBinding.tvRename) }
        // The refusal is reported as a toast.
        assertEquals(activity.getString(R.string.txt_rename_unsuccess), ShadowToast.getTextOfLatestToast())
        // Neither file was overwritten: each keeps its own content.
        assertEquals("notes" to "todo", notes.readText() to todo.readText())
    }

    @Test
    fun deleteAsksThenDeletes() {
        tap(more("notes.txt").mBinding.llDelete)
        val confirm = ShadowDialog.getLatestDialog() as DeleteDocumentDialog
        // Nothing is deleted before confirmation.
        assertTrue(notes.exists())
        tap(confirm.mBinding.tvOk)
        // The list refreshes in the background, hence the wait before the file is checked.
        waitUntil { names() == listOf("report.pdf") }
        assertFalse(notes.exists())
    }

    @Test
    fun detailsShowTheFile() {
        tap(more("report.pdf").mBinding.llInfo)
        val details = ShadowDialog.getLatestDialog() as DetailFileDialog
        assertEquals("report.pdf", details.mBinding.tvName.text.toString())
        // The file type is shown as the bare extension.
        assertEquals("pdf", details.mBinding.tvFileType.text.toString())
        assertTrue(details.mBinding.tvPath.text.endsWith("/report.pdf"))
    }

    @Test
    fun shareSendsTheFileAndShortcutIsPinned() {
        tap(more("notes.txt").mBinding.llShare)
        // Share starts a chooser that wraps the ACTION_SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Through the app's FileProvider, with a read grant for the app that takes it.
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading the stream through the resolver shows that the content URI resolves to the
        // file's bytes.
        assertEquals("content" to "notes", stream.scheme to activity.contentResolver.openInputStream(stream)!!.use { String(it.readBytes()) })
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        tap(more("notes.txt").mBinding.llShortcut)
        // Exactly one shortcut is pinned through ShortcutManager.
        val pinned = activity.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("notes.txt", pinned.shortLabel)
        // The shortcut's intent carries a file URI of the original path.
        assertEquals(Uri.fromFile(notes), pinned.intent!!.data)
    }

    /** From the recent files: rename and delete go through the same dialogs. */
    @Test
    fun recentFilesRenameAndDelete() {
        // Opening both rows records them as recent files.
        tap(row("notes.txt", R.id.rl_container))
        tap(row("report.pdf", R.id.rl_container))
        val recent = Robolectric.buildActivity(RecentFileActivity::class.java).setup().get()
        val recentNames = { recent.adapter.items.map { it.name } }
        // The recent list loads asynchronously.
        waitUntil { recentNames().size == 2 }
        val rows = recent.binding.recentFiles
        tap(rows.findViewHolderForAdapterPosition(recentNames().indexOf("notes.txt"))!!.itemView.findViewById(R.id.iv_share))
        tap((ShadowDialog.getLatestDialog() as MoreFileDialog).mBinding.llRename)
        (ShadowDialog.getLatestDialog() as RenameFileDialog).let { it.mBinding.nameEdit.setText("minutes"); tap(it.mBinding.tvRename) }
        assertTrue(File(notes.parentFile, "minutes.txt").exists())
        // The recent list shows the new name without the file being reopened.
        assertTrue("minutes.txt" in recentNames())
        tap(rows.findViewHolderForAdapterPosition(recentNames().indexOf("report.pdf"))!!.itemView.findViewById(R.id.iv_share))
        tap((ShadowDialog.getLatestDialog() as MoreFileDialog).mBinding.llDelete)
        tap((ShadowDialog.getLatestDialog() as DeleteDocumentDialog).mBinding.tvOk)
        // After the delete, only the renamed file remains.
        waitUntil { recentNames() == listOf("minutes.txt") }
    }
}
