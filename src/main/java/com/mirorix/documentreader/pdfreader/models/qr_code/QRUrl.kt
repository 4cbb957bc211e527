/*
 * Wraps a URL string: rawValue returns it unchanged, and toString gives a labelled summary.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class QRUrl(
    var url: String
){

    val rawValue : String
        get() {
        return url
    }

    override fun toString(): String {
        return "- Url - \n" +
                " Url : $url"
    }
}
