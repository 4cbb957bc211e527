/*
 * Asks the system media scanner to scan the external storage root, passing null mime types and a
 * MediaScanListener for results.
 */
package app.files

import android.media.MediaScannerConnection
import android.os.Environment
import app.document.util.MediaScanListener
import com.mirorix.documentreader.pdfreader.app.GlobalApp

fun scanFile() {
    val path: String = Environment.getExternalStorageDirectory().path
    MediaScannerConnection.scanFile(
        GlobalApp.ContextHolder.getAppContext(), arrayOf(path), null,
        MediaScanListener()
    )
}
