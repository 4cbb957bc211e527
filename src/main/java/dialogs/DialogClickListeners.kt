/*
 * Small click listeners, each bound to one dialog instance, that dismiss it, first running the
 * delete or the share when the tap confirms.
 */
package dialogs

import android.content.Intent
import android.net.Uri
import android.view.View

/** Cancel in the date picker: closes it without a date. */
class DateCancelClickListener(private val dialog: DatePickerDialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

/** Cancel in the time picker: closes it without a time. */
class TimeCancelClickListener(private val dialog: TimePickerDialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

/** No in the delete dialog: closes it, nothing is deleted. */
class DeleteNoClickListener(private val dialog: DeleteHistoryDialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

/** Yes in the delete dialog: runs the delete it was opened for, then closes. */
class DeleteYesClickListener(private val dialog: DeleteHistoryDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If onConfirm throws, dismiss is never reached and the dialog stays open.
        dialog.onConfirm()
        dialog.dismiss()
    }
}

/** No in the share dialog: closes it. */
class ShareNoClickListener(private val dialog: ShareQRDialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

/** Yes in the share dialog: offers the saved code image to other apps, then closes. */
class ShareYesClickListener(private val dialog: ShareQRDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // pathQR is parsed as a URI string, and the read grant lets the receiving app open a
        // content URI it otherwise couldn't access.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(dialog.pathQR))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null chooser title leaves the system's default heading; the chooser starts before the
        // dialog closes.
        dialog.context.startActivity(Intent.createChooser(intent, null))
        dialog.dismiss()
    }
}
