/*
 * Shows a non-cancelable confirmation with two buttons: confirming dismisses the dialog and then
 * runs onConfirm, while cancelling only dismisses it.
 */
package app.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.DeleteDialogBindingBase
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback

class CancelDeleteDialog(
    context: Context,
    private val onConfirm: () -> Unit,
) : BaseBindingDialog<DeleteDialogBindingBase>(context, R.style.ThemeDialog), ClickCallback {

    override fun getLayoutId() = R.layout.dialog_cancel

    override fun initViews() {
        // Back presses and outside touches are ignored, so only the two buttons can close the
        // dialog.
        setCancelable(false)
    }

    override fun initListeners() {
        binding.btnDialogCancelDelete.attachTouchFeedback(this)
        binding.btnDialogOkDelete.attachTouchFeedback(this)
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.btn_dialog_ok_delete -> {
                // The dialog is dismissed before the callback, so it is already gone when
                // onConfirm runs.
                dismiss()
                onConfirm.invoke()
            }
            R.id.btn_dialog_cancel_delete -> {
                dismiss()
            }
        }
    }
}
