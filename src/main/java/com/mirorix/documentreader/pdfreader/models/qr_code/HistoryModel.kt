/*
 * Holds a date string and a QR type, and is unchecked by default.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class HistoryModel(
    var date: String,
    var typeQR: TypeQR,
    var isCheck: Boolean = false
)
