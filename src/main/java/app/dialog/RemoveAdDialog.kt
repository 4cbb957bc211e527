/*
 * Offers ad removal. Every tap dismisses the dialog first; tapping the remove button then calls
 * onRemoveAd, while the exit icon only closes the dialog.
 */
package app.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.BaseIconTextBinding
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback
import ui.touch.setScaledSize

class RemoveAdDialog(
    context: Context,
    private val onRemoveAd: () -> Unit
) : BaseBindingDialog<BaseIconTextBinding>(context, R.style.ThemeDialog),
    ClickCallback {

    override fun getLayoutId() = R.layout.dialog_remove_ad

    override fun initListeners() {
        binding.ivExit.attachTouchFeedback(this)
        binding.tvRemoveAd.attachTouchFeedback(this)
    }

    override fun initData() {
        binding.ivRemoveAd.setScaledSize(645,0)
        binding.ivExit.setScaledSize(64,0)
    }

    override fun onClick(event: MotionEvent, view: View) {
        dismiss()
        when(view.id) {
            // ivExit has no branch of its own and relies on the dismiss above.
            R.id.tv_remove_ad -> onRemoveAd.invoke()
        }
    }
}
