/*
 * Being a fun interface, it can be implemented by a Kotlin lambda or a Java lambda.
 */
package ad

/** Runs what waited for an interstitial, once it is closed or was not shown. */
fun interface AdListener {
    fun onAdClosed()
}
