/*
 * Wraps plain text: rawValue returns it unchanged, and toString adds a label.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class QRText(
    var text: String
) {

    val rawValue: String get() = text

    override fun toString(): String {
        return "- Text - \n" +
                " Text : $text"
    }
}
