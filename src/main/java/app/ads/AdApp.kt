/*
 * Gson model of one ad entry, filled from the JSON keys named in its SerializedName annotations.
 */
package app.ads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AdApp : Serializable {

    @SerializedName("app_icon_url")
    private var iconUrl: String = ""

    @SerializedName("app_name")
    var appName: String = ""
        /**
         * Gson sets fields by reflection, so the private setters do not stop parsing from filling
         * them, and an absent key leaves the empty default.
         */
        private set

    @SerializedName("app_package")
    var appPackage: String = ""
        private set

    @SerializedName("content")
    var content: String = ""
        private set
}
