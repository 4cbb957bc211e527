/*
 * Holds a phone number and a message body: rawValue builds text such as smsto:123:Hi, and string
 * gives the same text without the smsto: prefix.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class QRSms(
    var numberPhone: String,
    var body: String
) {

    val rawValue: String get() = "smsto:$numberPhone:$body"
    val string: String get() = "$numberPhone:$body"

    override fun toString(): String {
        return "- SmS - \n" +
                " Number phone : $numberPhone\n" +
                " Body message : $body"
    }
}
