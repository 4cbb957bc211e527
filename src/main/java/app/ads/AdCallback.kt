/*
 * Callback contract reporting whether a banner ad loaded or failed.
 */
package app.ads

interface AdCallback {
    fun onAdLoaded()
    fun onFailed()
}
