package app.ads

import java.io.Serializable

class AdResponse : Serializable {

    /**
     * This stays null until it is filled, so callers must handle both null and an empty list.
     */
    @h8.b_2("ad_items")
    var adItems: List<AdApp>? = null
        private set
}
