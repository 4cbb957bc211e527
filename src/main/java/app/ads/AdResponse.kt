/*
 * Gson wrapper for a list of ads; adItems stays null when the JSON has no ad_items key.
 */
package app.ads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AdResponse : Serializable {

    @SerializedName("ad_items")
    var adItems: List<AdApp>? = null
        private set
}
