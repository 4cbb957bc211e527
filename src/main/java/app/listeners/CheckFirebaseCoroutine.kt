/*
 * Starts a remote config fetch-and-activate, with RemoteConfigHandler on completion registered
 * against the splash activity, inside a three-second timeout.
 */
package app.listeners

import app.config.RemoteConfigDefaults
import com.google.android.gms.tasks.OnFailureListener
import com.mirorix.documentreader.pdfreader.views.activities.SplashActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun checkFirebaseCoroutine(activity: SplashActivity) {
    try {
        // The block only registers listeners and returns at once, so the timeout bounds that
        // setup, not the fetch itself.
        withTimeout(3000) {
            val remoteConfig = RemoteConfigDefaults.instance!!
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, RemoteConfigHandler(remoteConfig))
                .addOnFailureListener(OnFailureListener { })
        }
    } catch (e: TimeoutCancellationException) {
        e.printStackTrace()
    }
}
