/*
 * Drives AllDocumentActivity and the recent, bookmark and search screens over three files made in
 * external storage and served through the registered media provider. setUp gives each file a
 * distinct modification time, and the expected All-tab order matches those times, newest first.
 * The helpers find a ViewPager page's RecyclerView by its fragment tag "f<position>" and read the
 * document names from its DocumentListAdapter. row scrolls to a named document and waits for its
 * view holder before returning one of its child views. Lists load in the background, so each test
 * waits for the expected names before tapping.
 */
package com.mirorix.documentreader.pdfreader.documents

import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import adapters.DocumentListAdapter
import android.net.Uri
import android.text.format.Formatter
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DeleteDocumentDialog
import app.dialog.MoreFileDialog
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import com.mirorix.documentreader.pdfreader.registerMediaProvider
import com.mirorix.documentreader.pdfreader.resetDocumentDatabase
import com.mirorix.documentreader.pdfreader.views.activities.AllDocumentActivity
import com.mirorix.documentreader.pdfreader.views.activities.BookmarkFileActivity
import com.mirorix.documentreader.pdfreader.views.activities.RecentFileActivity
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity
import com.mirorix.documentreader.pdfreader.views.fragments.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AllDocumentsTest {
    @Before
    fun setUp() {
        // Registered before any activity starts, so its MediaStore queries see the files. The
        // database reset keeps recents and bookmarks from earlier tests out.
        registerMediaProvider()
        resetDocumentDatabase()
        // Times are epoch milliseconds: notes 3e12, report 2e12, letter 1e12. The All-tab order
        // asserted below follows them, newest first.
        pdf("Download/report.pdf").setLastModified(2_000_000_000_000)
        docx("letter.docx").setLastModified(1_000_000_000_000)
        // A plain-text file needs no library to build, so it is written directly.
        storageFile("notes.txt").apply { writeText("notes") }.setLastModified(3_000_000_000_000)
    }

    /**
     * Each call builds and resumes a new activity.
     */
    private fun open(): AllDocumentActivity = Robolectric.buildActivity(AllDocumentActivity::class.java).setup().get()

    /**
     * Defaults to the page on screen. Before that page's fragment and view exist it returns null,
     * so polling yields null instead of throwing.
     */
    private fun AllDocumentActivity.list(tab: Int = binding.vpAllDocument.currentItem): RecyclerView? =
        supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById(R.id.rv_document)

    /**
     * A null list or adapter gives an empty list, so waits that compare names just keep polling.
     */
    private fun RecyclerView?.names() = (this?.adapter as DocumentListAdapter?)?.items?.map { it.name }.orEmpty()

    private fun RecyclerView.row(name: String, id: Int): View {
        val position = names().indexOf(name)
        // A view holder exists only once its row is laid out, hence the scroll and then the wait.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** J1/J2: the tabs count each type; each tab lists its documents. */
    @Test
    fun tabsCountAndListDocumentsByType() {
        val activity = open()
        val tabs = activity.binding.tabLayout
        // Reads each tab's custom title view. It is a lambda so that every wait re-reads the
        // current text.
        val titles = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.txtName)!!.text.toString() } }
        // Index 2 is the PDF tab. Its count appears once the background count finishes.
        waitUntil { titles()[2] == "PDF (1)" }
        // drop(1) skips the first tab, whose title is not checked here.
        assertEquals(listOf("Word (1)", "PDF (1)", "Excel (0)", "PowerPoint (0)", "Text (1)"), titles().drop(1))
        // Tab 0 lists all three types, ordered by modification time, newest first.
        waitUntil { activity.list(0).names() == listOf("notes.txt", "report.pdf", "letter.docx") }
        activity.binding.vpAllDocument.currentItem = 2
        waitUntil { activity.list(2).names() == listOf("report.pdf") }
        // The expected size is formatted with the same Formatter call, so the comparison holds in
        // any locale.
        val size = Formatter.formatFileSize(activity, storageFile("Download/report.pdf").length())
        // In view order, the first two texts of the row are its name and its size.
        assertEquals(listOf("report.pdf", size), texts(activity.list(2)!!.getChildAt(0)).take(2))
    }

    /** J3: the filter popup sorts the shown tab by name. */
    @Test
    fun filterPopupSortsByName() {
        val activity = open()
        waitUntil { activity.list().names().size == 3 }
        // The filter icon opens a PopupWindow, which is read back through the application's
        // shadow.
        tap(activity.binding.ivFilter)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tap(popup.contentView.findViewById(R.id.btn_checkbox_sort_name))
        // Sorted by name: letter < notes < report.
        assertEquals(listOf("letter.docx", "notes.txt", "report.pdf"), activity.list().names())
    }

    /** J3: search by name from the search icon; a result opens its reader. */
    @Test
    fun searchFindsByNameAndOpens() {
        val activity = open()
        tap(activity.binding.ivSearch)
        val search = activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        // The partial text "repo" matches report.pdf only.
        search.mBinding.edtSearch.setText("repo")
        waitUntil { search.adapter.items.map { it.name } == listOf("report.pdf") }
        // Opening a search result starts the same reader that a list row does.
        tap(search.mBinding.rcvDocument.row("report.pdf", R.id.rl_container))
        assertEquals(PdfReaderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(search.mBinding.rcvDocument.row("report.pdf", R.id.iv_share)) // more options, as a list row has them
        tap((ShadowDialog.getLatestDialog() as MoreFileDialog).mBinding.llDelete)
        tap((ShadowDialog.getLatestDialog() as DeleteDocumentDialog).mBinding.tvOk)
        // A delete made from search must update both the search results and the All tab.
        waitUntil { search.adapter.items.isEmpty() && activity.list(0).names() == listOf("notes.txt", "letter.docx") }
    }

    /** J6/J3: a row opens the reader its type calls for, with the extras the readers read; it becomes one recent file, however often opened. */
    @Test
    fun openingADocumentStartsItsReaderAndListsItInRecents() {
        val activity = open()
        waitUntil { activity.list().names().size == 3 }
        tap(activity.list()!!.row("report.pdf", R.id.rl_container))
        // nextStartedActivity removes the recorded intent, so the second tap below records a new
        // one.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, intent.component!!.className)
        val uri = intent.getParcelableExtra<Uri>("EXTRA_URI_INTENT")!!
        // The reader receives a MediaStore content URI rather than a file path.
        assertTrue(uri.toString().startsWith("content://media/external/file/"))
        assertEquals(ETypeDocument.PDF, intent.getParcelableExtra<Document>("EXTRA_DOCUMENT_INTENT")!!.type)
        // Opens the same file a second time.
        tap(activity.list()!!.row("report.pdf", R.id.rl_container))
        val recent = Robolectric.buildActivity(RecentFileActivity::class.java).setup().get()
        // A single entry shows that repeated opens add no duplicate recent file.
        waitUntil { recent.adapter.items.map { it.name } == listOf("report.pdf") }
    }

    /** J3: the bookmark icon bookmarks a row; the bookmarks screen lists it and its icon removes it. */
    @Test
    fun bookmarkAddListAndRemove() {
        val activity = open()
        waitUntil { activity.list().names().size == 3 }
        // The bookmark is stored in the database; the bookmarks activity built next reads it from
        // there.
        tap(activity.list()!!.row("letter.docx", R.id.iv_bookmark))
        val bookmarks = Robolectric.buildActivity(BookmarkFileActivity::class.java).setup().get()
        waitUntil { bookmarks.adapter!!.items.map { it.name } == listOf("letter.docx") }
        val icon = bookmarks.binding.rvBookmarkFile.row("letter.docx", R.id.iv_bookmark)
        tap(icon)
        // Checked directly in the DAO, not only in the list on screen.
        assertEquals(emptyList<Any>(), DocumentRoomDatabase.getDatabase(activity).documentDao().getFavorites())
        // With no bookmarks left, the content layout is shown over where the row was.
        assertEquals(View.VISIBLE, bookmarks.binding.contentLayout.visibility)
        // The empty message covers the old row: a finger there reaches it, not the row's icon.
        val at = IntArray(2).also { icon.getLocationInWindow(it) }
        // The touch goes through the decor view, one pixel inside the icon's old window position,
        // so normal hit testing decides which view receives it.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bookmarks.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 1f, at[1] + 1f, 0))
        // The favourites stay empty, which shows the touch did not bookmark the file again.
        assertEquals(emptyList<Any>(), DocumentRoomDatabase.getDatabase(activity).documentDao().getFavorites())
    }
}
