package app.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.util.Hashtable

/**
 * Posts the drawn code to qrBitmap, or the error image plus encodeError = true when encoding
 * throws.
 */
suspend fun CreateViewModel.encodeQrCoroutine() {
    val writer = MultiFormatWriter()
    var bitmap: Bitmap? = null
    var matrix: BitMatrix? = null
    val hint = Hashtable<EncodeHintType, Any>().apply { put(EncodeHintType.CHARACTER_SET, "UTF-8") }
    try {
        matrix = writer.encode(text, format, 500, 500, hint)
    } catch (e: Exception) {
        // Any exception leaves matrix null, so the drawing block below is skipped.
        bitmap = BitmapFactory.decodeResource(GlobalApp.appContext.resources, R.drawable.img_encode_error)
        qrBitmap.postValue(bitmap)
        encodeError.postValue(true)
        e.printStackTrace()
        e.toString()
    }
    // Asked for at 500x500; a format that needs another size (PDF_417, long CODE_128) is drawn at the matrix's own size
    matrix?.run {
        // Row-major index into the matrix: in a 500-wide one, i = 1234 gives x = 234, y = 2.
        val pixels = IntArray(width * height) { i ->
            val x = i % width
            val y = i / width
            if (get(x, y)) foregroundColor else backgroundColor
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }
    bitmap?.run { qrBitmap.postValue(this) }
}
