/*
 * Lists the kinds of content a scan can hold; QRScan defaults to TEXT.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

enum class TypeQR{
    WIFI,TEXT,URL,SMS,PHONE,EMAIL,CONTACT, EVENT,PRODUCT,ISBN,LOCATION
}
