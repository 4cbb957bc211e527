/*
 * Asks the user to confirm a file deletion and reports each tap on either button through one of
 * two callbacks, onOk or onCancel.
 */
package app.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.DialogButtonsBaseBinding
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback

class DeleteFileDialog(
    context: Context,
    private val onOk: () -> Unit,
    private val onCancel: () -> Unit
) : BaseBindingDialog<DialogButtonsBaseBinding>(context, R.style.ThemeDialog), ClickCallback {
    override fun getLayoutId() = R.layout.dialog_delete_file

    override fun initListeners() {
        binding.tvCancel.attachTouchFeedback(this)
        binding.tvOk.attachTouchFeedback(this)
    }

    override fun onClick(event: MotionEvent, view: View) {
        // The dialog is dismissed for any clicked view before the id is checked, so both buttons
        // close it before their callback runs.
        dismiss()
        when (view.id) {
            R.id.tv_cancel -> {
                onCancel.invoke()
            }
            R.id.tv_ok -> {
                onOk.invoke()
            }
        }
    }
}
