package app.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import java.util.Hashtable

/**
 * Posts the drawn code to qrBitmap, or the error image plus encodeError = true when encoding
 * throws.
 */
suspend fun CreateViewModel.encodeQrCoroutine() {
    val writer = y8.j_2()
    var bitmap: Bitmap? = null
    var matrix: f9.b_2? = null
    val hint = Hashtable<y8.f, Any>().apply { put(y8.f.CHARACTER_SET, "UTF-8") }
    try {
        matrix = writer.a(text, format, hint)
    } catch (e: Exception) {
        // Any exception leaves matrix null, so the drawing block below is skipped.
        bitmap = BitmapFactory.decodeResource(GlobalApp.appContext.resources, R.drawable.img_encode_error)
        qrBitmap.postValue(bitmap)
        encodeError.postValue(true)
        e.printStackTrace()
        e.toString()
    }
    // The code is always drawn into a fixed 500x500 bitmap
    matrix?.run {
        // Row-major index into a 500-wide grid: i = 1234 gives x = 234, y = 2.
        val pixels = IntArray(500 * 500) { i ->
            val x = i % 500
            val y = i / 500
            if (b(x, y)) foregroundColor else backgroundColor
        }
        bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, 500, 0, 0, 500, 500)
        }
    }
    bitmap?.run { qrBitmap.postValue(this) }
}
