/*
 * Holds a default map keyed by remote parameter names and a settable, nullable reference to the
 * config client.
 */
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The remote config the app reads, and the values it serves until a fetch brings others. */
object RemoteConfigDefaults {
    /** Interstitial interval in ms, and the app-open interval multiplier. */
    val defaults: Map<String, Any> = mapOf(
        "DOCUMENT_TIMER_SHOW_FULL" to 10000L,
        "DOCUMENT_TIMER_OPEN_AD" to 1L
    )
    /**
     * It is null until something assigns it, so readers need a null check.
     */
    var instance: FirebaseRemoteConfig? = null
}
