package com.mirorix.documentreader.pdfreader.models.qr_code

import java.io.Serializable
import com.google.zxing.BarcodeFormat

/**
 * Serializable, so TypeQR and BarcodeFormat must stay serializable as well.
 */
data class CreateQRModel(
    var textInt: Int,
    var image: Int,
    var typeQR: TypeQR,
    var typeFormat: BarcodeFormat
): Serializable
