package com.mirorix.documentreader.pdfreader.models.qr_code

import java.io.Serializable
import com.google.zxing.BarcodeFormat as QRFormat

/**
 * Serializable, so TypeQR and QRFormat must stay serializable as well.
 */
data class CreateQRModel(
    var textInt: Int,
    var image: Int,
    var typeQR: TypeQR,
    var typeFormat: QRFormat
): Serializable
