package app.adapter

import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding.LayoutDrawViewBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity

/** Sets the draw colour and both previews to [colorRes] and highlights [icon], as the other palette listeners do. */
private fun pickColor(activity: ScreenshotActivity, binding: LayoutDrawViewBinding, colorRes: Int, icon: AppCompatImageView) {
    val color = ResourcesCompat.getColor(activity.resources, colorRes, null)
    activity.mBinding.drawView.setColor(color)
    binding.firstCircleView.setColor(color)
    binding.secondCircleView.setColor(color)
    activity.highlightTool(icon)
}

/** The palette's red swatch (the app creates it with kind 1, owner the editor, payload its tools binding). */
class CreateQRClickListener(val kind: Int, val owner: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = payload as LayoutDrawViewBinding
        pickColor(owner as ScreenshotActivity, binding, R.color.color_red, binding.includedLayout.imageColorRed)
    }
}

/** The palette's yellow swatch (the app creates it with kind 1, owner the editor, payload its tools binding). */
class HistoryClickListener(val kind: Int, val owner: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = payload as LayoutDrawViewBinding
        pickColor(owner as ScreenshotActivity, binding, R.color.color_yellow, binding.includedLayout.imageColorYellow)
    }
}
