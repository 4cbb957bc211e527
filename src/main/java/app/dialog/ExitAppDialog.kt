/*
 * Shows an exit prompt anchored to the bottom of the screen with an image loaded by Glide. It
 * closes on any button tap and calls onExit only when the exit button was tapped.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.databinding.IconTextBindingBase
import com.bumptech.glide.Glide
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback
import ui.touch.setScaledSize

class ExitAppDialog(
    context: Context,
    private val onExit: () -> Unit
) : BaseBindingDialog<IconTextBindingBase>(context, R.style.ThemeDialogExit),
    ClickCallback {

    override fun getLayoutId() = R.layout.dialog_exit_app

    override fun initViews() {
        window?.apply {
            // Full width and content height, combined with bottom gravity, place the dialog as a
            // strip along the bottom edge.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        // Unlike the confirmation dialogs, this one closes on back or an outside touch, and those
        // paths never reach onExit.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        Glide.with(context).load(R.drawable.img_exit).into(binding.ivExit)
    }

    override fun initData() {
        binding.ivExit.setScaledSize(1000, 600)
    }

    override fun initListeners() {
        binding.tvCancel.attachTouchFeedback(this)
        binding.tvExit.attachTouchFeedback(this)
    }

    override fun onClick(event: MotionEvent, view: View) {
        // tv_cancel has no branch of its own; this unconditional dismiss is all it needs.
        dismiss()
        when(view.id) {
            R.id.tv_exit -> onExit.invoke()
        }
    }
}
