/*
 * Shows a non-cancelable rationale dialog built from a PermissionRequest and acts as its button
 * listener. A negative click notifies the context through RationaleCallbacks and
 * PermissionResultListener when it implements them. A positive click notifies it, then requests
 * the permissions through a handler that matches the host type. Call show() to display the dialog.
 */
package ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.permission.ActivityPermissionHandler
import app.permission.AppCompatPermissionHandler
import app.permissions.PermissionRequest
import app.permissions.PermissionHelper

internal class RationaleDialogListener(
    val context: Context,
    val request: PermissionRequest,
) : DialogInterface.OnClickListener {

    fun show() {
        AlertDialog.Builder(context, request.theme).apply {
            // Back press and outside taps cannot close it, so the user must answer with a button.
            setCancelable(false)
            setMessage(request.rationale)
            // Both buttons route to onClick, which branches on which.
            setPositiveButton(request.positiveButtonText, this@RationaleDialogListener)
            setNegativeButton(request.negativeButtonText, this@RationaleDialogListener)
        }.run {
            create().show()
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                // Callbacks
                if (context is PermissionHelper.RationaleCallbacks) {
                    context.onNegativeClick()
                }
                // Denial reports every requested permission, after onNegativeClick has run.
                if (context is PermissionHelper.PermissionResultListener) {
                    context.onPermissionsDenied(
                        request.perms.toList()
                    )
                }
            }
            // onPositiveClick runs before the request. AppCompatActivity is tested before Activity
            // because it is also an Activity, and any other context type makes no request.
            DialogInterface.BUTTON_POSITIVE -> {
                // Callback
                if (context is PermissionHelper.RationaleCallbacks) {
                    context.onPositiveClick()
                }

                // Do the request
                when (val host: Any = context) {
                    is Fragment -> {
                        host.requestPermissions(
                            request.perms, request.code
                        )
                    }
                    is AppCompatActivity -> AppCompatPermissionHandler(host)
                        .requestPermissions(
                            request.perms, request.code
                        )
                    is Activity -> ActivityPermissionHandler(host)
                        .requestPermissions(
                            request.perms, request.code
                        )
                }
            }
        }
    }
}
