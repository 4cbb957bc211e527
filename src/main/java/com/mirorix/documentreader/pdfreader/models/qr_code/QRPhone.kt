/*
 * Wraps a phone number: rawValue adds a tel: prefix, string returns the number bare, and toString
 * labels it.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class QRPhone(
    var number: String
) {
    val rawValue: String get() = "tel:$number"
    val string: String get() = number

    override fun toString(): String {
        return "- Phone - \n" +
                " Number : $number"
    }
}
