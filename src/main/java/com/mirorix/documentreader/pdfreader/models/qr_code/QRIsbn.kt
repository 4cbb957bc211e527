/*
 * Wraps an ISBN code, and toString gives a labelled two-line summary.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class QRIsbn(
    var code: String
) {
    override fun toString(): String {
        return "- ISBN - \n" +
                " Code : $code"
    }
}
