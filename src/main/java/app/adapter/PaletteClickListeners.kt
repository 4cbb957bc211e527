/*
 * Every palette swatch tap goes through pickColor, which resolves a colour resource and pushes the
 * value to the drawing view and both preview circles. It then asks the editor to highlight the
 * tapped swatch. Each listener receives its activity and binding untyped and casts them only when
 * clicked. Arguments of the wrong type therefore fail at the first tap, not when the listener is
 * created.
 */
package app.adapter

import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding.LayoutDrawViewBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity

/** Sets the draw colour and both previews to [colorRes] and highlights [icon], as the other palette listeners do. */
private fun pickColor(activity: ScreenshotActivity, binding: LayoutDrawViewBinding, colorRes: Int, icon: AppCompatImageView) {
    // A null theme is passed, so the colour is resolved without theme attributes.
    val color = ResourcesCompat.getColor(activity.resources, colorRes, null)
    activity.mBinding.drawView.setColor(color)
    binding.firstCircleView.setColor(color)
    binding.secondCircleView.setColor(color)
    activity.highlightTool(icon)
}

/** The palette's red swatch (the app creates it with kind 1, the editor and its tools binding). */
class RedSwatchClickListener(val kind: Int, val activity: Any, val toolsBinding: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = toolsBinding as LayoutDrawViewBinding
        // The red swatch icon inside the included palette layout is the one highlighted.
        pickColor(activity as ScreenshotActivity, binding, R.color.color_red, binding.includedLayout.imageColorRed)
    }
}

/** The palette's yellow swatch (the app creates it with kind 1, the editor and its tools binding). */
class YellowSwatchClickListener(val kind: Int, val activity: Any, val toolsBinding: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = toolsBinding as LayoutDrawViewBinding
        pickColor(activity as ScreenshotActivity, binding, R.color.color_yellow, binding.includedLayout.imageColorYellow)
    }
}
