/*
 * Saves a created code. The current qrBitmap goes into the device's image store under a random
 * UUID title, and the returned URI string is posted to savedUri. Then the QRCreate row is written
 * through the repository.
 */
package app.qrcode

import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate
import java.util.UUID

suspend fun CreateViewModel.insertQrCreateCoroutine(qrCreate: QRCreate) {
    // With no bitmap, null is posted and no image is stored, but the row below is still inserted.
    savedUri.postValue(qrBitmap.value?.run {
        MediaStore.Images.Media.insertImage(
            GlobalApp.appContext.contentResolver,
            this,
            UUID.randomUUID().toString(),
            "CREATE_QR"
        )
    })
    repository.insertQRCreate(qrCreate)
}

/** Saves a created code (image and row) from the view model's scope. */
fun CreateViewModel.saveQrCreate(qrCreate: QRCreate) {
    viewModelScope.launch { insertQrCreateCoroutine(qrCreate) }
}
