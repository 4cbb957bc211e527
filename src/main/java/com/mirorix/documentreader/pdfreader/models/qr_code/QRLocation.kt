/*
 * Holds a coordinate pair: rawValue builds a geo URI such as geo:1.5,2.0, string joins the two
 * with a colon, and toString labels them.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class QRLocation(var latitude: Double, var longitude: Double) {
    override fun toString(): String {
        return "- Location - \n" +
                " Latitude : $latitude \n" +
                " Longitude : $longitude "
    }

    val rawValue: String get() = "geo:$latitude,$longitude"
    val string: String get() = "$latitude:$longitude"
}
