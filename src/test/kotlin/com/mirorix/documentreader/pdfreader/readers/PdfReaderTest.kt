/*
 * Covers PdfReaderActivity opened from the list, from another app and from the folder browser:
 * paging, reading modes, favourites, sharing, deleting, passwords and printing. PDFBox builds each
 * PDF before the test, one "Page n" line per page, optionally encrypted with a user password.
 * Tests wait on the PdfView's page count, because the document renders after setup. They then
 * drive the toolbar and bottom bar with taps and read the outcome from toasts, dialogs, started
 * intents, the Room DAO and the activity's result.
 */
package com.mirorix.documentreader.pdfreader.readers

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import adapters.PrintAdapter
import android.app.Activity
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfReaderTest {
    @Before
    fun setUp() = readerSetup()

    private fun pdf(name: String, pages: Int, password: String? = null): File = docFile(name).also { f ->
        PDDocument().use { doc ->
            repeat(pages) { i ->
                val page = PDPage().also(doc::addPage)
                PDPageContentStream(doc, page).use {
                    // Helvetica is one of the standard 14 fonts, so PDFBox writes the text without
                    // embedding a font file.
                    it.beginText(); it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 24f)
                    // The text starts 72 points, one inch, from the left edge and 700 points up
                    // from the bottom.
                    it.newLineAtOffset(72f, 700f); it.showText("Page ${i + 1}"); it.endText()
                }
            }
            // "owner" is the owner password, and password is the user password a reader must give
            // to open the file; encryption is applied when the document is saved.
            if (password != null) doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()))
            doc.save(f)
        }
    }

    private fun open(intent: Intent): PdfReaderActivity =
        Robolectric.buildActivity(PdfReaderActivity::class.java, intent).setup().get()

    /**
     * The page count reaches n only once the PDF has loaded.
     */
    private fun PdfReaderActivity.waitForPages(n: Int) = waitUntil { binding.pdfView.pageCount == n }

    /**
     * The page dialog and the password dialog both confirm with tv_ok, so one helper serves both.
     */
    private fun enterInDialog(fieldId: Int, text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(fieldId).setText(text)
        tap(dialog.findViewById(R.id.tv_ok))
    }

    @Test
    fun opensPdfFromListWithPagesAndReadingModes() {
        val a = open(libraryIntent(PdfReaderActivity::class.java, pdf("report.pdf", 3), ETypeDocument.PDF))
        a.waitForPages(3)
        // The page label and the file name are filled in after loading, so both are awaited.
        waitUntil { a.binding.tvPageNumber.text.toString() == "1 / 3" && a.binding.layoutToolbar.tvFileName.text.isNotEmpty() }
        assertEquals("report.pdf", a.binding.layoutToolbar.tvFileName.text.toString())

        tap(a.binding.layoutNavigationBottomPdf.llGoToPage)
        // There is no page 4 of 3, so the error toast appears and the page does not change.
        enterInDialog(R.id.edt_number_page, "4")
        assertEquals(a.getString(R.string.text_input_page_error), ShadowToast.getTextOfLatestToast())
        tap(a.binding.layoutNavigationBottomPdf.llGoToPage)
        enterInDialog(R.id.edt_number_page, "2")
        waitUntil { a.binding.tvPageNumber.text.toString() == "2 / 3" }

        tap(a.binding.layoutToolbar.ivSwap)
        // Swapping rebuilds the view horizontally, so the page count is awaited again; currentPage
        // counts from zero, so 1 is still the second page.
        waitUntil { !a.binding.pdfView.isSwipeVertical && a.binding.pdfView.pageCount == 3 }
        assertEquals(1, a.binding.pdfView.currentPage)

        tap(a.binding.layoutToolbar.ivDarkMode)
        assertTrue(a.isNightMode)
        assertEquals("Night mode", ShadowToast.getTextOfLatestToast())
        tap(a.binding.layoutToolbar.ivKeepScreen)
        assertTrue(a.binding.rootLayout.keepScreenOn)
        // Print checks the file with pdfium first and hands it to the print service without a complaint.
        tap(a.binding.layoutToolbar.ivPrint)
        // The latest toast is still the one from keep-screen, which shows that print added no
        // message of its own.
        assertEquals("Turn on the always-on screen mode", ShadowToast.getTextOfLatestToast())
    }

    /** ...and a turn of the phone keeps the open reader: no new one asking for the password again. */
    @Test
    fun protectedPdfFromAnotherAppOpensWithItsPassword() {
        // mediaUri gives a content Uri for the file, as another app would send it.
        val uri = mediaUri(pdf("secret.pdf", 2, "1234"))
        val controller = Robolectric.buildActivity(PdfReaderActivity::class.java, otherAppIntent(PdfReaderActivity::class.java, uri)).setup()
        val a = controller.get()
        waitUntil { a.passwordDialog.isShowing }
        // Opened from another app, the reader hides delete even while the password is still being
        // asked for.
        assertEquals(View.GONE, a.binding.layoutNavigationBottomPdf.llDeleteDocument.visibility)

        enterInDialog(R.id.edtPass, "wrong")
        // A wrong password keeps the dialog open and shows the wrong-password text.
        waitUntil { a.passwordDialog.findViewById<View>(R.id.txtWrongPass).visibility == View.VISIBLE }
        enterInDialog(R.id.edtPass, "1234")
        // With the right password, both pages load and the dialog closes.
        a.waitForPages(2)
        waitUntil { !a.passwordDialog.isShowing }
        RuntimeEnvironment.setQualifiers("+land")
        // Robolectric recreates an activity on a configuration change unless it handles the change
        // itself, so assertSame shows this reader was kept.
        controller.configurationChange()
        assertSame(a, controller.get())

        tap(a.binding.layoutToolbar.ivPrint)
        // A password-protected PDF is refused for printing with this toast.
        assertEquals("File protected by password could not be printed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun favouriteShareAndDeleteFromList() {
        val file = pdf("notes.pdf", 1)
        val intent = libraryIntent(PdfReaderActivity::class.java, file, ETypeDocument.PDF)
        // The same Uri backs the favourite record and the shared stream.
        val uri = intent.getParcelableExtra<android.net.Uri>("EXTRA_URI_INTENT")!!
        val a = open(intent)
        a.waitForPages(1)

        tap(a.binding.layoutNavigationBottomPdf.llFavorite)
        val dao = DocumentRoomDatabase.getDatabase(app).documentDao()
        assertNotNull(dao.checkFavorite(uri.toString()))

        tap(a.binding.layoutNavigationBottomPdf.llShareDocument)
        val chooser = shadowOf(a).nextStartedActivity
        // The started activity is the chooser, so the ACTION_SEND intent is read from its
        // EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM))

        tap(a.binding.layoutNavigationBottomPdf.llDeleteDocument)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        waitUntil { a.isFinishing }
        assertFalse(file.exists())
        // After a delete, the reader returns RESULT_OK with EXTRA_DATA_CHANGE set, so whoever
        // opened it can tell the data changed.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(shadowOf(a).resultIntent.getBooleanExtra("EXTRA_DATA_CHANGE", false))
    }

    /** A document record without a name (the bookmark stores it as "") is deleted with its recent entry. */
    @Test
    fun deleteDropsTheRecentEntryOfADocumentWithoutAName() {
        val uri = mediaUri(pdf("untitled.pdf", 1))
        val doc = Document(uri.toString(), null, ETypeDocument.PDF)
        val dao = DocumentRoomDatabase.getDatabase(app).documentDao()
        // The recent entry is inserted first, so an empty list afterwards shows the delete removed
        // it, not that none was made.
        dao.insertRecent(doc)
        // The intent is built by hand so the Document with a null name travels with the Uri.
        val a = open(Intent(app, PdfReaderActivity::class.java).putExtra("EXTRA_URI_INTENT", uri).putExtra("EXTRA_DOCUMENT_INTENT", doc))
        a.waitForPages(1)
        tap(a.binding.layoutNavigationBottomPdf.llDeleteDocument)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        waitUntil { a.isFinishing }
        assertEquals(emptyList<Document>(), dao.getRecents())
    }

    /** Before Android 11 the grant asked for at the start opens the document; a file gone by print time fails its job. */
    @Test
    fun storageGrantOpensTheDocumentAndPrintOfAGoneFileFails() {
        val file = pdf("old.pdf", 2)
        val intent = libraryIntent(PdfReaderActivity::class.java, file, ETypeDocument.PDF)
        openBeforeAndroid11AndAllow { open(intent) }.waitForPages(2)

        // The file is removed after it has opened, so only the print step meets the missing file.
        file.delete()
        var failed = false
        // A writable descriptor in the cache directory receives the print output.
        val target = ParcelFileDescriptor.open(File(app.cacheDir, "print.pdf"), ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE)
        // The null argument is the cancellation signal, and only onWriteFailed is overridden.
        PrintAdapter(app, intent.getParcelableExtra("EXTRA_URI_INTENT")!!).onWrite(arrayOf(PageRange.ALL_PAGES), target, null,
            object : PrintDocumentAdapter.WriteResultCallback() { override fun onWriteFailed(error: CharSequence?) { failed = true } })
        // Checked right after onWrite returns, so the failure must be reported before it returns.
        assertTrue(failed)
    }

    @Test
    fun folderBrowserOpenTakesScreenshotWithoutFavourite() {
        val a = open(folderIntent(PdfReaderActivity::class.java, pdf("shot.pdf", 1)))
        a.waitForPages(1)
        // No Document record comes with it, so there is nothing to mark as favourite.
        assertEquals(View.GONE, a.binding.layoutNavigationBottomPdf.llFavorite.visibility)
        // Delete stays available for a file opened from the folder browser.
        assertEquals(View.VISIBLE, a.binding.layoutNavigationBottomPdf.llDeleteDocument.visibility)
        tap(a.binding.layoutNavigationBottomPdf.llSnapScreen)
        lateinit var started: Intent
        waitUntil { shadowOf(a).peekNextStartedActivity()?.also { started = it } != null }
        assertEquals(ScreenshotActivity::class.java.name, started.component!!.className)
        // The temporary screenshot must have content, not just exist.
        assertTrue(File(started.getStringExtra("PATH_FILE_SCREENSHOT_TEMP")!!).length() > 0)
    }
}
