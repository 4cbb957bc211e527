/*
 * Adapts PermissionHandler to an AppCompatActivity: requests and the rationale check go through
 * ActivityCompat, and showing the rationale is left to RationaleDialogListener's own show call
 * instead of a dialog built here.
 */
package app.permission

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.permissions.PermissionRequest
import ui.dialog.RationaleDialogListener

class AppCompatPermissionHandler(activity: AppCompatActivity) : PermissionHandler<AppCompatActivity>(activity) {


    override fun requestPermissions(perms: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(target, perms, requestCode)
    }

    override fun shouldShowRationale(perm: String): Boolean {
        // Before API 23 this always answers false.
        return if (Build.VERSION.SDK_INT >= 23) ActivityCompat.shouldShowRequestPermissionRationale(target, perm) else false
    }

    override fun showRationale(request: PermissionRequest) {
        RationaleDialogListener(target, request).show()
    }
}
