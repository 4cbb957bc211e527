/*
 * Shows a non-cancelable dialog that offers to open the system details settings screen for the
 * context's package. A negative click sets RESULT_CANCELED on the hosting activity and dismisses
 * the stored dialog. A positive click launches the settings screen for a result under requestCode.
 * show() must run first so the dialog field is set for dismissal.
 */
package ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

internal class SettingsDialogListener(
    private val context: Context,
    private val requestCode: Int,
    private val title: String,
    private val message: String,
    private val positiveLabel: String,
    private val negativeLabel: String
) : DialogInterface.OnClickListener {
    private var dialog: AlertDialog? = null
    /**
     * Zero makes the builder use the context theme's default alert dialog style.
     */
    private var themeResId: Int = 0
    private var showNewTask = false
    fun show() {
        dialog =
            AlertDialog.Builder(context, themeResId)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveLabel, this)
                .setNegativeButton(negativeLabel, this)
                .create()
        dialog!!.show()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val host: Any = context
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                if (host is Activity) {
                    // The canceled result is set before dismissing, so the activity reports it
                    // when it finishes.
                    host.setResult(Activity.RESULT_CANCELED)
                } else if (host is Fragment) {
                    host.activity?.setResult(Activity.RESULT_CANCELED)
                }
                this.dialog?.dismiss()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: scheme URI selects which app's details page opens.
                intent.data = Uri.fromParts("package", context.packageName, null)
                intent.flags = if (showNewTask) Intent.FLAG_ACTIVITY_NEW_TASK else 0

                // Only Activity and Fragment hosts launch it; any other context does nothing here.
                if (host is Activity) {
                    // Activity
                    host.startActivityForResult(intent, requestCode)
                } else if (host is Fragment) {
                    // Fragment
                    host.startActivityForResult(intent, requestCode)
                }
            }
        }
    }
}
