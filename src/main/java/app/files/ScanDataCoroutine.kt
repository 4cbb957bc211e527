package app.files

import com.mirorix.documentreader.pdfreader.app.GlobalApp
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

// Cancels the app job when the media scan takes longer than five seconds.
suspend fun scanData(appContext: GlobalApp){
    try {
        withTimeout(5000) {
            scanFile()
        }
    } catch (e: TimeoutCancellationException) {
        // If appScope is null, the timeout is swallowed and nothing is cancelled.
        appContext.appScope?.cancel(null)
    }
}
