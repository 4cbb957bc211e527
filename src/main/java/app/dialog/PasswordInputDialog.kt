/*
 * Collects a password for a protected document. OK passes non-empty text to onPasswordSubmit
 * without closing the dialog, OK on empty text switches to the wrong-password state, and cancel
 * dismisses and then calls onCancel. The error state (hint text and error background) is cleared
 * by the text watcher as soon as the user types again, with isErrorShown coordinating the two.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import app.databinding.PasswordDialogBindingBase
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback
import ui.touch.makeGone
import ui.touch.makeVisible
import ui.touch.setScaledSize

class PasswordInputDialog(
    context: Context,
    private val onPasswordSubmit: (String) -> Unit,
    private val onCancel: () -> Unit
) : BaseBindingDialog<PasswordDialogBindingBase>(context, R.style.ThemeDialog),ClickCallback{

    // false while the wrong-password hint is visible
    var isErrorShown = true
    override fun getLayoutId() = R.layout.dialog_input_password

    override fun initViews() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.edtPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The watcher only acts while the error is displayed, so normal typing does no
                // view work.
                if(!isErrorShown){
                     // This check matters because showWrongPassword clears the field with
                     // setText(""), which fires this watcher with empty text. Without the check,
                     // the hint would be hidden as soon as it appeared.
                     if(text.isNotEmpty()){
                         isErrorShown = true
                         binding.txtWrongPass.makeGone()
                         binding.edtPass.setBackgroundResource(R.drawable.bg_input_password)
                     }
                }

            }

            override fun afterTextChanged(s: Editable) {}
        })

    }

    override fun initListeners() {
        binding.tvOk.attachTouchFeedback(this)
        binding.tvCancel.attachTouchFeedback(this)
    }

    override fun initData() {
        binding.imgLock.setScaledSize(80,80)
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.tv_ok -> {
                if(binding.edtPass.text.toString().isNotEmpty()){
                    // The dialog is not dismissed here, so it stays available for
                    // showWrongPassword or a later dismiss by the caller.
                    onPasswordSubmit.invoke(binding.edtPass.text.toString())
                }else{
                    showWrongPassword()
                }
            }
            R.id.tv_cancel -> {
                dismiss()
                onCancel.invoke()
            }
        }

    }
    fun showWrongPassword(){
        isErrorShown = false
        binding.edtPass.setText("")
        binding.txtWrongPass.makeVisible()
        binding.edtPass.setBackgroundResource(R.drawable.bg_wrong_password)
    }
}
