/*
 * Opens Word, Excel, PowerPoint and text files in DocumentReaderActivity and checks what its
 * bottom bar offers for each source. Files are written with Apache POI through docFile before each
 * launch. Intents come from libraryIntent, for documents picked in the app's list, or from
 * otherAppIntent, for a content Uri sent from elsewhere. Every launch waits until mainControl
 * holds a view, since the document loads after the activity is set up and every later step needs
 * that view.
 */
package com.mirorix.documentreader.pdfreader.readers

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity
import com.wxiwei.office.pg.control.Presentation
import com.wxiwei.office.ss.control.ExcelView
import com.wxiwei.office.wp.control.Word
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentReaderTest {
    @Before
    fun setUp() = readerSetup()

    /**
     * setup alone does not finish loading, so each open waits until the document's view exists.
     */
    private fun open(intent: Intent): DocumentReaderActivity =
        Robolectric.buildActivity(DocumentReaderActivity::class.java, intent).setup().get()
            .also { a -> waitUntil { a.mainControl?.view != null } }

    private fun goToPage(a: DocumentReaderActivity, page: String) {
        // Opens the page dialog from the bottom bar, types the page number as text and confirms
        // with tv_ok. The jump happens later, so callers wait for the scroll.
        tap(a.mBinding.layoutNavigationBottom.llGoToPage)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_number_page).setText(page)
        tap(dialog.findViewById(R.id.tv_ok))
    }

    /** Before Android 11 the grant asked for at the start opens the document. */
    @Test
    fun storageGrantOpensTheDocument() {
        val file = docFile("notes.txt").apply { writeText("notes") }
        // The activity is created inside the helper, so the storage request made at start gets its
        // granted answer; the document still loads afterwards, hence the wait.
        val a = openBeforeAndroid11AndAllow {
            Robolectric.buildActivity(DocumentReaderActivity::class.java, libraryIntent(DocumentReaderActivity::class.java, file, ETypeDocument.TXT)).setup().get()
        }
        waitUntil { a.mainControl?.view != null }
    }

    @Test
    fun wordFromListWithPagesFavouriteAndDelete() {
        val file = docFile("letter.docx").also { f ->
            XWPFDocument().use { d ->
                repeat(35) { d.createParagraph().createRun().setText("First page, line $it") }
                // A paragraph starting with a page break puts "Second page" on a new page;
                // expecting exactly two pages means the 35 lines before it fit on the first.
                d.createParagraph().apply { isPageBreak = true }.createRun().setText("Second page")
                f.outputStream().use(d::write)
            }
        }
        val intent = libraryIntent(DocumentReaderActivity::class.java, file, ETypeDocument.WORD)
        val a = open(intent)
        val word = a.mainControl!!.view as Word
        assertEquals(2, word.pageCount)
        // The title is filled in after loading, so it is awaited rather than read at once.
        waitUntil { a.mBinding.layoutToolbar.tvTitle.text.toString() == "letter.docx" }

        goToPage(a, "2")
        // Page two lies below the first, so any downward scroll shows the jump happened.
        waitUntil { word.scrollY > 0 }

        tap(a.mBinding.layoutNavigationBottom.llFavorite)
        // The favourite record is keyed by the string of the Uri carried in EXTRA_URI_INTENT.
        val uri = intent.getParcelableExtra<android.net.Uri>("EXTRA_URI_INTENT")!!
        assertNotNull(DocumentRoomDatabase.getDatabase(app).documentDao().checkFavorite(uri.toString()))

        tap(a.mBinding.layoutNavigationBottom.llDeleteDocument)
        // tv_ok confirms the delete; the activity then finishes and the file is gone from disk.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        waitUntil { a.isFinishing }
        assertFalse(file.exists())
    }

    @Test
    fun spreadsheetAndSlidesOpenInTheirViews() {
        val xlsx = docFile("table.xlsx").also { f ->
            XSSFWorkbook().use { w ->
                w.createSheet("Sales").createRow(0).createCell(0).setCellValue("Total")
                // A second, empty sheet gives the workbook more than one tab.
                w.createSheet("Costs")
                f.outputStream().use(w::write)
            }
        }
        val sheet = open(libraryIntent(DocumentReaderActivity::class.java, xlsx, ETypeDocument.EXCEL))
        assertTrue(sheet.mainControl!!.view is ExcelView)
        // Go-to-page is hidden for spreadsheets.
        assertEquals(View.GONE, sheet.mBinding.layoutNavigationBottom.llGoToPage.visibility)

        val pptx = docFile("talk.pptx").also { f ->
            XMLSlideShow().use { s -> repeat(3) { s.createSlide() }; f.outputStream().use(s::write) }
        }
        // Three empty slides were written, so slideCount must be 3.
        val slides = open(libraryIntent(DocumentReaderActivity::class.java, pptx, ETypeDocument.POWER_POINT))
        val presentation = slides.mainControl!!.view as Presentation
        assertEquals(3, presentation.slideCount)
        goToPage(slides, "3")
        // Slide three lies below the first, so scrollY above zero shows the jump.
        waitUntil { presentation.scrollY > 0 }
    }

    @Test
    fun textFromAnotherAppShowsOnlyReadingActions() {
        val txt = docFile("readme.txt").apply { writeText("Hello from another app") }
        // The authority must match the app's declared FileProvider, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.provider", txt)
        val a = open(otherAppIntent(DocumentReaderActivity::class.java, uri))
        // A text file is shown in the Word view.
        assertTrue(a.mainControl!!.view is Word)
        // For a file from another app, delete and share are hidden and only reading actions
        // remain.
        assertEquals(View.GONE, a.mBinding.layoutNavigationBottom.llDeleteDocument.visibility)
        assertEquals(View.GONE, a.mBinding.layoutNavigationBottom.llShareDocument.visibility)

        tap(a.mBinding.layoutNavigationBottom.llSnapScreen)
        lateinit var started: Intent
        // peekNextStartedActivity leaves the intent queued, so it is captured as soon as it
        // appears; the screenshot start comes some time after the tap.
        waitUntil { shadowOf(a).peekNextStartedActivity()?.also { started = it } != null }
        assertEquals(ScreenshotActivity::class.java.name, started.component!!.className)
        // The temporary screenshot must already be on disk when ScreenshotActivity starts.
        assertTrue(File(started.getStringExtra("PATH_FILE_SCREENSHOT_TEMP")!!).exists())
    }
}
