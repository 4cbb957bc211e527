package app.ads

import java.io.Serializable

/**
 * Every field starts as an empty string, and code outside this class can only read the values.
 */
class AdApp : Serializable {

    @h8.b_2("app_icon_url")
    private var iconUrl: String = ""

    @h8.b_2("app_name")
    var appName: String = ""
        private set

    @h8.b_2("app_package")
    var appPackage: String = ""
        private set

    @h8.b_2("content")
    var content: String = ""
        private set
}
