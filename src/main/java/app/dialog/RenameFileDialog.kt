/*
 * Asks for a new file name. Only the part before the extension can be edited, and the extension is
 * added back when the user confirms. setDocument fills the text field and extension from the file
 * on disk. A confirmed, non-empty name is passed to onRename after the dialog closes. The second
 * constructor adapts an IEditCallBack by wrapping the full new name in a new ViewDocument.
 */
package app.dialog

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.RenameDialogBindingBase
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.ViewDocument
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.ToastUtils
import ui.touch.attachTouchFeedback
import java.io.File

class RenameFileDialog(context: FragmentActivity, val onRename: (String) -> Unit) :
    BaseBindingDialog<RenameDialogBindingBase>(context, R.style.ThemeDialog), ClickCallback {

    /**
     * Stays empty if setDocument finds no dot or no file, and the name is then passed on as
     * typed.
     */
    var extension:String = ""

    /** The rename callback in the form the document list uses: it gets a document carrying the new name. */
    interface IEditCallBack {
        fun onEdit(file: ViewDocument?)
    }

    /**
     * Only name is set on the ViewDocument passed on. Its other fields keep ViewDocument's
     * defaults, not those of the document being renamed.
     */
    constructor(context: FragmentActivity, callback: IEditCallBack) :
        this(context, { name: String -> callback.onEdit(ViewDocument(name = name)) })

    override fun initListeners() {
        mBinding.tvCancel.attachTouchFeedback(this)
        mBinding.tvRename.attachTouchFeedback(this)
    }

    override fun onClick(event: MotionEvent, v: View) {
        when(v.id){
            R.id.tv_cancel -> dismiss()
            R.id.tv_rename -> {
                // An empty field shows a toast and leaves the dialog open.
                if (mBinding.nameEdit.text.toString().isNotEmpty()){
                    dismiss()
                    // For example, "report" with extension "pdf" gives "report.pdf", and with an
                    // empty extension it gives just "report".
                    onRename(if (extension.isEmpty()) "${mBinding.nameEdit.text}" else "${mBinding.nameEdit.text}.${extension}")
                }else{
                    ToastUtils.show(context,"Please confirm name")
                }
            }
        }
    }


    override fun getLayoutId(): Int =
        R.layout.dialog_rename_file

    fun setDocument(viewDocument: ViewDocument) {
        File(viewDocument.filePath).apply {
            // If the file is missing, the field and extension keep whatever they held before.
            if (exists()){
                this.name.apply {
                    if (this.contains(".")){
                        // For example, "a.b.pdf" splits into [a, b, pdf], so the field gets "a.b"
                        // and the extension gets "pdf". ".env" gives an empty field and the
                        // extension "env".
                        val list = this.split(".")
                        if (list.isNotEmpty()){
                            // Everything before the last dot is the editable name, the rest is the extension
                            list.dropLast(1).joinToString(".").apply {
                                mBinding.nameEdit.setText(this)
                                if (list.size>1){
                                    this@RenameFileDialog.extension=list.last()
                                }
                            }
                        }else{
                            mBinding.nameEdit.setText(name)
                        }
                    }else{
                        mBinding.nameEdit.setText(name)
                    }
                }
            }
        }
    }
}
