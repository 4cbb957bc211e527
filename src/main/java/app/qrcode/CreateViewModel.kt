/*
 * Holds the state for making a code. It keeps the text, format and two colors that
 * encodeQrCoroutine reads, and the LiveData that it and insertQrCreateCoroutine post to (qrBitmap,
 * encodeError, savedUri). The init block fills three fixed menus: nine QR content types, twelve
 * barcode formats and nine colors. It then publishes the two code lists.
 */
package app.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BarcodeFormat
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.databases.qr_code.QRDatabase
import com.mirorix.documentreader.pdfreader.databases.qr_code.QRRepository
import com.mirorix.documentreader.pdfreader.models.qr_code.CreateQRModel
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR
import ui.BaseViewModel
import java.util.ArrayList

class CreateViewModel : BaseViewModel() {
    /**
     * Built from the QR database's DAO on the application context; insertQrCreateCoroutine writes
     * created rows through it.
     */
    val repository = QRRepository(QRDatabase.getDatabase(GlobalApp.appContext).getQRDao())
    var qrModelsLive = MutableLiveData<List<CreateQRModel>>()
    var barcodeModelsLive = MutableLiveData<List<CreateQRModel>>()
    /**
     * Holds the last encoded image, or the error placeholder after a failed encode;
     * insertQrCreateCoroutine saves whatever it holds at that moment.
     */
    var qrBitmap = MutableLiveData<Bitmap>()
    /**
     * ARGB values stored as Long with full alpha; toInt() turns one into an Int color, e.g.
     * 0xFF000000 gives -16777216, which is Color.BLACK.
     */
    val colors: ArrayList<Long>
    var qrModels: ArrayList<CreateQRModel>
    var barcodeModels: ArrayList<CreateQRModel>
    var text: String = ""
    /**
     * encodeQrCoroutine writes this into every set module of the matrix and backgroundColor into
     * every unset one; the defaults give black on white.
     */
    var foregroundColor: Int = Color.BLACK
    var backgroundColor: Int = Color.WHITE
    /**
     * Passed to MultiFormatWriter with text; if the writer throws for text this format can't hold,
     * the error image and encodeError = true are posted instead.
     */
    var format: BarcodeFormat = BarcodeFormat.QR_CODE
    /**
     * encodeQrCoroutine posts true here on failure and posts nothing here on success.
     */
    var encodeError = MutableLiveData<Boolean>()
    /**
     * The string MediaStore returns for the saved image, or null when there was no bitmap to save.
     */
    var savedUri = MutableLiveData<String>()

    init {
        colors = arrayListOf(
            0xFFDA4532,
            0xFFFF5600,
            0xFFFFE600,
            0xFF05FF00,
            0xFF0500FF,
            0xFFFF00C7,
            0xFFAD00FF,
            0xFF000000,
            0xFFFFFFFF
        )
        qrModels = arrayListOf(
            CreateQRModel(R.string.text_phone, R.drawable.icon_scan_phone, TypeQR.PHONE, BarcodeFormat.QR_CODE),
            CreateQRModel(R.string.text_email, R.drawable.icon_scan_email, TypeQR.EMAIL, BarcodeFormat.QR_CODE),
            CreateQRModel(R.string.text_url, R.drawable.icon_scan_url, TypeQR.URL, BarcodeFormat.QR_CODE),
            CreateQRModel(R.string.text_sms, R.drawable.icon_scan_sms, TypeQR.SMS, BarcodeFormat.QR_CODE),
            CreateQRModel(R.string.text_contact, R.drawable.icon_scan_contact, TypeQR.CONTACT, BarcodeFormat.QR_CODE),
            CreateQRModel(R.string.text_text, R.drawable.icon_scan_text, TypeQR.TEXT, BarcodeFormat.QR_CODE),
            CreateQRModel(R.string.text_wifi, R.drawable.icon_scan_wifi, TypeQR.WIFI, BarcodeFormat.QR_CODE),
            CreateQRModel(R.string.text_event, R.drawable.icon_scan_event, TypeQR.EVENT, BarcodeFormat.QR_CODE),
            CreateQRModel(R.string.text_location, R.drawable.icon_scan_location, TypeQR.LOCATION, BarcodeFormat.QR_CODE)
        )
        // Every entry uses TypeQR.TEXT, so only the BarcodeFormat tells them apart; DATA_MATRIX
        // and AZTEC get the ic_barcode icon, the rest ic_qr_code.
        barcodeModels = arrayListOf(
            CreateQRModel(R.string.code_39, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.CODE_39),
            CreateQRModel(R.string.code_93, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.CODE_93),
            CreateQRModel(R.string.code_128, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.CODE_128),
            CreateQRModel(R.string.pdf_417, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.PDF_417),
            CreateQRModel(R.string.code_bar, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.CODABAR),
            CreateQRModel(
                R.string.matrix,
                R.drawable.ic_barcode,
                TypeQR.TEXT,
                BarcodeFormat.DATA_MATRIX
            ),
            CreateQRModel(
                R.string.aztec,
                R.drawable.ic_barcode,
                TypeQR.TEXT,
                BarcodeFormat.AZTEC
            ),
            CreateQRModel(R.string.ean_8, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.EAN_8),
            CreateQRModel(R.string.ean_13, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.EAN_13),
            CreateQRModel(R.string.upc_a, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.UPC_A),
            CreateQRModel(R.string.upc_e, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.UPC_E),
            CreateQRModel(R.string.itf, R.drawable.ic_qr_code, TypeQR.TEXT, BarcodeFormat.ITF)
        )
        // Set with value rather than postValue, so the view model has to be built on the main
        // thread.
        qrModelsLive.value = qrModels
        barcodeModelsLive.value = barcodeModels
    }
}
