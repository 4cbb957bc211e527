/*
 * Shows a dialog of file details, whose fields the caller fills through mBinding before calling
 * show(); its only action is the okay button, which closes it.
 */
package app.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.DetailFileBinding
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback

class DetailFileDialog(context: Context) :
    BaseBindingDialog<DetailFileBinding>(context, R.style.ThemeDialog), ClickCallback {


    override fun initListeners() {
        // Touches on the okay view are routed to onClick below, which dismisses on that id.
        mBinding.tvOkay.attachTouchFeedback(this)
    }

    override fun onClick(event: MotionEvent, v: View) {
        when(v.id){
            R.id.tv_okay -> {dismiss()}
        }
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_detail_file
}
