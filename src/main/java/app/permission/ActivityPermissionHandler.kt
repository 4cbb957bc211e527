/*
 * Adapts PermissionHandler to a plain Activity, passing permission requests and rationale checks
 * to ActivityCompat and drawing the rationale itself as an AlertDialog.
 */
package app.permission

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import androidx.core.app.ActivityCompat
import app.permissions.PermissionRequest
import ui.dialog.RationaleDialogListener

class ActivityPermissionHandler(host: Activity) : PermissionHandler<Activity>(host) {
    override fun requestPermissions(perms: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(target, perms, requestCode)
    }

    override fun shouldShowRationale(perm: String): Boolean {
        // Below API 23 this always answers false, so no rationale is asked for.
        return if (Build.VERSION.SDK_INT >= 23) ActivityCompat.shouldShowRequestPermissionRationale(target, perm) else false
    }

    override fun showRationale(request: PermissionRequest) {
        val listener = RationaleDialogListener(target, request)
        // Not cancelable, so the dialog closes only through a button, and both buttons report to
        // the same listener.
        AlertDialog.Builder(listener.context, listener.request.theme)
            .setCancelable(false)
            .setMessage(listener.request.rationale)
            .setPositiveButton(listener.request.positiveButtonText, listener)
            .setNegativeButton(listener.request.negativeButtonText, listener)
            .show()
    }
}
