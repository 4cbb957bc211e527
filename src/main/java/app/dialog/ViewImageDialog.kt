/*
 * Previews the image at url with Glide and asks the user to accept or reject it through onOk or
 * onCancel. The close icon dismisses the dialog without calling either callback.
 */
package app.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.ImageTextBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback
import ui.touch.setScaledSize

class ViewImageDialog(
    context: Context,
    var url: String,
    private val onOk: () -> Unit,
    private val onCancel: () -> Unit
) : BaseBindingDialog<ImageTextBinding>(context, R.style.ThemeDialog), ClickCallback {
    override fun getLayoutId() = R.layout.dialog_view_image

    override fun initViews() {
        // Disk and memory caching are both turned off, so each time the dialog is shown the image
        // is read from url again rather than from a cached copy of an earlier load.
        Glide
            .with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.viewImgDialog)
    }

    override fun initData() {
        binding.ivClose.setScaledSize(64, 0)
        binding.viewImgDialog.setScaledSize(300,400)
    }

    override fun initListeners() {
        binding.tvCancel.attachTouchFeedback(this)
        binding.tvOk.attachTouchFeedback(this)
        binding.ivClose.attachTouchFeedback(this)
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.tv_ok -> {
                dismiss()
                onOk.invoke()
            }
            R.id.tv_cancel -> {
                dismiss()
                onCancel.invoke()
            }
            // Unlike tv_cancel, closing with the icon invokes no callback, so the caller is not
            // told about this outcome.
            R.id.iv_close -> {
                dismiss()
            }
        }
    }
}
