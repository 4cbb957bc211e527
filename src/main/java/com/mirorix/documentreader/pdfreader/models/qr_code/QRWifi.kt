package com.mirorix.documentreader.pdfreader.models.qr_code

/**
 * Password has a default before encryption, so callers that omit it must name the encryption
 * argument.
 */
data class QRWifi(var network: String, var password: String="", var encryption: Int) {
    override fun toString(): String {
        return "- Wifi - \n" +
                "Network : $network \n" +
                "Password : $password \n" +
                "Encryption : $encryptionToString"
    }

    // 1 = open network, 3 = WEP, anything else is shown as WPA
    val encryptionToString: String get() {
        return when(encryption) {
            1 -> "No"
            3 -> "WEP"
            else -> "WPA"
        }
    }

    val string: String get() = "$network:$password:$encryption"
    val rawValue: String
        get() {
        // An empty password leaves out the P field, and an open network is typed "nopass".
        // Characters such as ';' in the network or password are not escaped.
        val type = if (encryption == 1) "nopass" else encryptionToString
        return if (password.isNotEmpty()) {
            "WIFI:S:$network;T:$type;P:$password;H:false;;"
        } else
            "WIFI:S:$network;T:$type;H:false;;"
    }
}
