/*
 * onScanCompleted ignores path and uri and does nothing, so passing it only satisfies the callback
 * argument.
 */
package app.document.util

import android.media.MediaScannerConnection
import android.net.Uri

/** Completion of a media scan the app asks for; nothing waits on it. */
class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {}
}
