/*
 * Wraps a product code, and toString gives a labelled two-line summary.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class QRProduct(
    var code: String
) {
    override fun toString(): String {
        return "- Product - \n" +
                " Code : $code"
    }
}
