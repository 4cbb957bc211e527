/*
 * Shows a fixed two-button alert about storage permission. Callers supply both button actions, and
 * request only forwards to show.
 */
package storage

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.mirorix.documentreader.pdfreader.R

/**
 * The dialog that asks for all-files access (API 30+): not cancelable, "OK" runs [show]'s
 * onGranted (which opens the settings page), "Cancel" runs onDenied.
 */
object StoragePermissionDialog {
    @JvmStatic
    fun show(host: Activity, onGranted: DialogInterface.OnClickListener, onDenied: DialogInterface.OnClickListener) {
        // setCancelable(false) stops Back and outside taps from closing the dialog, so one of the
        // two caller listeners always decides the outcome.
        AlertDialog.Builder(host)
            .setTitle(R.string.title_storage_permission)
            .setMessage(R.string.text_permission)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, onGranted)
            .setNegativeButton(android.R.string.cancel, onDenied)
            .show()
    }

    /** The same as [show]. */
    @JvmStatic
    fun request(host: Activity, onGranted: DialogInterface.OnClickListener, onDenied: DialogInterface.OnClickListener) =
        show(host, onGranted, onDenied)
}
