/*
 * Three tool buttons each open their own section of the drawing panel through one shared private
 * helper. The helper gets the binding and the chosen view, compares it with the three section
 * containers, shows the match and hides the other two. It then asks ScreenshotActivity to slide
 * the panel's root layout in. The width and opacity sections are the parents of their seek bars,
 * so each seek bar is shown or hidden together with its surroundings.
 */
package actions

import android.view.View
import app.databinding.LayoutDrawViewBinding
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity

/** Shows one section of the draw-tools panel (width, opacity or palette), hides the others and slides the panel in. */
private fun showSection(binding: LayoutDrawViewBinding, section: View) {
    val sections = listOf(binding.seekBarTwo.parent as View, binding.seekBarOne.parent as View, binding.includedLayout.root)
    // The comparison is by reference, so a view that is not one of the three containers leaves all
    // three hidden.
    sections.forEach { it.visibility = if (it == section) View.VISIBLE else View.GONE }
    ScreenshotActivity.slideLayout(binding.rootLayout, true)
}

/** The width tool: opens the stroke-width section. */
class WidthToolClickListener(private val binding: LayoutDrawViewBinding, private val activity: ScreenshotActivity) :
    View.OnClickListener {
    override fun onClick(v: View) = showSection(binding, binding.seekBarTwo.parent as View)
}

/** The opacity tool: opens the opacity section. */
class OpacityToolClickListener(private val binding: LayoutDrawViewBinding, private val activity: ScreenshotActivity) :
    View.OnClickListener {
    override fun onClick(v: View) = showSection(binding, binding.seekBarOne.parent as View)
}

/** The colour tool: opens the colour palette. */
class PaletteToolClickListener(private val binding: LayoutDrawViewBinding, private val activity: ScreenshotActivity) :
    View.OnClickListener {
    override fun onClick(v: View) = showSection(binding, binding.includedLayout.root)
}
