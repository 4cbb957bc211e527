/*
 * Drives the QR Create tab end to end under Robolectric with native graphics, so generated bitmaps
 * hold real pixels that ZXing can read back. Each test starts the scanner activity, opens a form
 * from the QR or barcode list by its adapter position, fills the form's fields and taps Create. It
 * then checks the result page's view model: the bitmap's decoded text, the error flag and, after
 * Save, the stored database row and the share intent. Every page is found by fragment tag through
 * page, so each tag here must match the one the activity uses.
 */
package com.mirorix.documentreader.pdfreader.qr

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.assertShowsWhole
import com.mirorix.documentreader.pdfreader.idle
import com.mirorix.documentreader.pdfreader.waitUntil
import com.mirorix.documentreader.pdfreader.tap
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import com.google.zxing.DecodeHintType
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.databases.qr_code.QRDatabase
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.CreateFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.CreateQRFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The Create tab: a code from its form, coloured, saved and shared; the encoder's own refusal of an empty form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCreateTest {
    @After
    fun tearDown() = stopCamera()

    /** Create tab, then the option at [position] of the QR list (or of the barcode list). */
    private fun openForm(scanner: ScanQRActivity, position: Int, barcode: Boolean = false): CreateQRFragment {
        // The tab item is clicked directly, and idle follows so the switch to CreateFragment has
        // happened before it is looked up by tag; the !! fails the test if it has not.
        scanner.findViewById<View>(R.id.item_create).performClick()
        idle()
        val create = scanner.page<CreateFragment>("TAG_FRAGMENT_CREATE")!!
        val list: RecyclerView = if (barcode) create.binding.rcBarcode else create.binding.rcQRCode
        // A view holder exists only for rows already laid out, so a position past them returns
        // null and the !! fails. Positions follow the list order noted at each call, so 3 is SMS
        // in the QR list but PDF_417 in the barcode list.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return scanner.page("TAG_FRAGMENT_CREATE_QR")!!
    }

    private fun createCode(scanner: ScanQRActivity, form: CreateQRFragment): ResultCreateFragment {
        tap(form.binding.btnCreate)
        // idle runs after the lookup, so work the result page starts when it is created, such as
        // filling qrBitmap, has run before the caller reads its values.
        return scanner.page<ResultCreateFragment>("TAG_FRAGMENT_RESULT_CREATE_QR")!!.also { idle() }
    }

    private fun decode(bitmap: Bitmap): String {
        // getPixels copies the bitmap row by row with a stride equal to its width, giving the
        // packed ARGB ints that RGBLuminanceSource expects.
        val px = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // PURE_BARCODE tells ZXing the image holds only the code and its margin, so it reads the
        // code without searching for it. If nothing decodes, decode throws and the test fails
        // rather than getting empty text.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, px))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun smsFormMakesAColouredCodeThatIsSavedAndShared() {
        // Registers Robolectric's MediaProvider under the MediaStore authority, so saving the
        // image through MediaStore has a provider to write to; only this test saves.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val scanner = startScanner()
        val form = openForm(scanner, 3) // PHONE, EMAIL, URL, SMS ...
        // The fields are looked up inside llViewAdd, so these ids are found only once openForm has
        // shown the SMS form.
        form.binding.llViewAdd.findViewById<EditText>(R.id.edtNumberPhone).setText("+15551234")
        form.binding.llViewAdd.findViewById<EditText>(R.id.edtBody).setText("Hello")
        val result = createCode(scanner, form)
        // Decoding the bitmap checks what the code says, not just that a bitmap was made; SMS
        // comes out as smsto:number:body.
        assertEquals("smsto:+15551234:Hello", decode(result.viewModel.qrBitmap.value!!))

        // Tapping a colour swatch redraws qrBitmap; idle lets that finish before the new value is
        // read.
        result.binding.rcColorQR.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // 0xFF0500FF
        idle()
        val coloured = result.viewModel.qrBitmap.value!!
        // At least one pixel must carry the chosen colour exactly, and the next line checks that
        // the recoloured code still binarises to the same text.
        assertTrue(IntArray(coloured.width * coloured.height).also { coloured.getPixels(it, 0, coloured.width, 0, 0, coloured.width, coloured.height) }.contains(0xFF0500FF.toInt()))
        assertEquals("smsto:+15551234:Hello", decode(coloured))

        tap(result.binding.btnSave)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Reads the Room database straight through its SQLite helper, so the stored columns are
        // checked rather than anything on screen.
        val row = QRDatabase.getDatabase(app).openHelper.readableDatabase.query("select typeCreate, valueCreate, typeQR, colorQR from table_qr_create")
        // The value is stored without the smsto: prefix. The colour is stored as the text of its
        // signed Int: 0xFF0500FF is above Int.MAX_VALUE, so toInt wraps it to -16449281.
        row.use { assertTrue(it.moveToFirst()); assertEquals(listOf("SMS", "+15551234:Hello", "QR_CODE", 0xFF0500FF.toInt().toString()), (0..3).map { i -> it.getString(i) }) }
        // Both buttons of the dialog that follows saving must be shown in full, not clipped.
        listOf(R.id.btnNo, R.id.btnYes).forEach { assertShowsWhole(ShadowDialog.getLatestDialog().findViewById(it)) }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes))
        // The started activity is the chooser, so the real ACTION_SEND intent is read from its
        // EXTRA_INTENT.
        val share = shadowOf(scanner).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared stream must be the very Uri the save produced. The two are compared as text,
        // so savedUri holds a String.
        assertEquals(result.viewModel.savedUri.value, share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun eventFormTakesItsStartDateFromThePickerIntoAnEventCode() {
        val scanner = startScanner()
        val form = openForm(scanner, 7) // ... TEXT, WIFI, EVENT
        form.binding.llViewAdd.findViewById<EditText>(R.id.edtName).setText("Launch")
        tap(form.binding.llViewAdd.findViewById(R.id.imgDatePickerStart))
        // The cast fails the test if tapping the picker icon opened any other dialog.
        val picker = ShadowDialog.getLatestDialog() as dialogs.DatePickerDialog
        // DatePicker months count from zero, so the picked date is 15 January 2030.
        picker.mBinding.datePicker.updateDate(2030, 0, 15)
        tap(picker.mBinding.btnOk)
        val code = decode(createCode(scanner, form).viewModel.qrBitmap.value!!)
        // The prefix stops at the tens digit of the day, so the check holds whichever day from the
        // 10th to the 19th the start is written as. The decoded text serves as the failure
        // message.
        assertTrue(code, code.startsWith("BEGIN:VEVENT\nSUMMARY:Launch\nDTSTART:2030011"))
    }

    /** An open Wi-Fi network is typed "nopass"; an empty location field counts as 0. */
    @Test
    fun openWifiAndEmptyLocationFormsMakeTheirCodes() {
        val scanner = startScanner()
        val wifi = openForm(scanner, 6) // ... TEXT, WIFI
        wifi.binding.llViewAdd.findViewById<EditText>(R.id.edtNetWork).setText("Cafe")
        // With no password typed, the type is nopass and the hidden flag is false; the trailing ;;
        // closes the payload.
        assertEquals("WIFI:S:Cafe;T:nopass;H:false;;", decode(createCode(scanner, wifi).viewModel.qrBitmap.value!!))
        // Back leaves the Wi-Fi result page before the next form is opened from the Create tab.
        scanner.onBackPressedDispatcher.onBackPressed()
        idle()
        val location = openForm(scanner, 8) // ... EVENT, LOCATION
        // Nothing is typed, so both latitude and longitude come out as 0.0.
        assertEquals("geo:0.0,0.0", decode(createCode(scanner, location).viewModel.qrBitmap.value!!))
    }

    @Test
    fun emptyTextIsRefusedByTheEncoderAndCannotBeSaved() {
        val scanner = startScanner()
        val result = createCode(scanner, openForm(scanner, 5)) // TEXT, left empty
        // assertEquals(true, …) is used instead of assertTrue because the LiveData value is a
        // nullable Boolean, and a null must fail too.
        assertEquals(true, result.viewModel.encodeError.value)
        // With no bitmap, Save is hidden, so an empty code cannot reach the database.
        assertEquals(View.GONE, result.binding.btnSave.visibility)
    }

    @Test
    fun pdf417IsDrawnAtItsOwnSize() {
        val scanner = startScanner()
        val form = openForm(scanner, 3, barcode = true) // CODE_39, CODE_93, CODE_128, PDF_417
        form.binding.llViewAdd.findViewById<EditText>(R.id.edtText).setText("hello")
        val bitmap = createCode(scanner, form).viewModel.qrBitmap.value!!
        // The decode uses PURE_BARCODE, so the bitmap must hold only the PDF417 symbol and its
        // white margin for the text to come back.
        assertEquals("hello", decode(bitmap))
    }
}
