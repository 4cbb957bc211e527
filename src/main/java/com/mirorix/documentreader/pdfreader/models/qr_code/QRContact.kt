/*
 * Holds one contact and renders it three ways: as a vCard for encoding, as a colon-joined string,
 * or as labelled display text.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class QRContact(
    var name: String,
    var phoneNumber: String,
    var address: String
) {

    // vCard 3.0 payload encoded into the QR code
    fun getRawValue() : String{
        return "BEGIN:VCARD\nVERSION:3.0\nFN;CHARSET=UTF-8:$name\nN;CHARSET=UTF-8:;${name};;;\nTEL;TYPE=CELL:${phoneNumber}\nADR;CHARSET=UTF-8;TYPE=WORK:;;${address};;;;\nEND:VCARD"
    }
    /**
     * For example, name A, phone 1 and address X give "A:1:X".
     */
    fun getString() : String{
        return "$name:$phoneNumber:${address}"
    }

    override fun toString(): String {
        return "- Contact - \n Name : $name \n Phone : $phoneNumber \n Address : $address"
    }

}
