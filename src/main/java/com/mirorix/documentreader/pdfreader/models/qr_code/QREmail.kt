/*
 * Holds an email draft and renders it as a MATMSG string for encoding, a colon-joined string, or
 * labelled display text.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

data class QREmail(
    var email: String,
    var subject: String,
    var body: String
) {

    // MATMSG payload encoded into the QR code
    fun getRawValue() : String{
        return "MATMSG:TO:$email;SUB:$subject;BODY:$body;;"
    }
    fun getString() : String{
        return "$email:$subject:${body}"
    }

    override fun toString(): String {
        return "- Email - \n Email : $email \n Subject : $subject \n Body : $body"
    }

}
