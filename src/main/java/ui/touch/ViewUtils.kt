/*
 * Visibility helpers and a size scaler, each with View extension aliases for Kotlin callers.
 */
package ui.touch

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** Visibility and size helpers; sizes are pixels of a 1080-wide design, scaled to the screen. */
object ViewUtils {
    @JvmStatic
    fun makeGone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun makeVisible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun show(view: View) = makeVisible(view)

    /** A height of 0 keeps the height to the content (square icons, images with their aspect). */
    @JvmStatic
    fun setScaledSize(view: View, width: Int, height: Int) {
        // A view whose layoutParams is still null is left unchanged.
        val params = view.layoutParams ?: return
        // The factor is the screen width divided by 1080. On a 720-pixel-wide screen a width of
        // 540 becomes 360, and toInt truncates any fraction.
        val scale = view.resources.displayMetrics.widthPixels / 1080f
        params.width = (width * scale).toInt()
        params.height = if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else (height * scale).toInt()
        // Assigning layoutParams again requests a new layout, so the new size takes effect.
        view.layoutParams = params
    }
}

fun View.makeGone() = ViewUtils.makeGone(this)

fun View.makeVisible() = ViewUtils.makeVisible(this)

fun View.makeInvisible() {
    // INVISIBLE keeps the view's space in the layout, unlike GONE.
    visibility = View.INVISIBLE
}

fun View.setScaledSize(width: Int, height: Int) = ViewUtils.setScaledSize(this, width, height)

fun Context.toast(message: String) = ToastUtils.showToast(this, message)

fun View.gone() = makeGone()

fun View.visible() = makeVisible()
