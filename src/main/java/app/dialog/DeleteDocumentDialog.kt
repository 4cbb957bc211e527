/*
 * Shows dialog_delete_file as a yes/no choice built from two text views. initListeners routes both
 * through the same touch-feedback click path into onClick, which picks the action from the view
 * id. The second constructor lets a DeleteFileCallBack stand in for the lambda.
 */
package app.dialog

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogButtonsBaseBinding
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback

/**
 * Confirmation dialog for deleting a document. onConfirm runs only on OK, after the dialog has closed;
 * Cancel just closes it.
 */
class DeleteDocumentDialog(context: FragmentActivity, val onConfirm: () -> Unit) :
    BaseBindingDialog<DialogButtonsBaseBinding>(context, R.style.ThemeDialog), ClickCallback {

    /** The confirm callback in the form the document list uses. */
    interface DeleteFileCallBack {
        fun deleteFile()
    }

    /**
     * The callback is wrapped in a lambda, so both constructors end on the same onConfirm path.
     */
    constructor(context: FragmentActivity, callback: DeleteFileCallBack) : this(context, { callback.deleteFile() })


    override fun initListeners() {
        mBinding.tvOk.attachTouchFeedback(this)
        mBinding.tvCancel.attachTouchFeedback(this)
    }

    override fun onClick(event: MotionEvent, v: View) {
        // Ids other than the two buttons do nothing.
        when(v.id){
            R.id.tv_cancel -> {dismiss()}
            R.id.tv_ok -> {
                dismiss()
                onConfirm()
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_delete_file
}
