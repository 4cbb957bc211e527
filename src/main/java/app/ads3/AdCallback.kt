package app.ads3

/**
 * Receives banner load results; onFailed also covers ads being switched off.
 */
interface AdCallback {
    fun onAdLoaded()
    fun onFailed()
}
