/*
 * A mutable holder for an ad timeout and a last-update time, reached through a shared nullable
 * instance.
 */
package app.settings

class InterstitialAdTimer {
	/**
	 * In milliseconds, so the default is 60 seconds.
	 */
	var timeoutMs: Int = 60000
	var lastUpdated: Long = 0

	companion object {
		/**
		 * Stays null until something assigns it.
		 */
		var instance: InterstitialAdTimer? = null
	}
}
