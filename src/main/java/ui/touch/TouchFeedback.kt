/*
 * Gives views a press effect and a click on release by taking over their touch listener.
 */
package ui.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Press feedback (dimmed while held) and a click on release inside the view. */
object TouchFeedback {
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun attachTouchFeedback(view: View, callback: ClickCallback) {
        // setOnTouchListener replaces any earlier touch listener, so only the callback attached
        // last fires.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_CANCEL -> v.alpha = 1f
                MotionEvent.ACTION_UP -> {
                    v.alpha = 1f
                    // Coordinates are relative to the view, so a release dragged outside the
                    // 0..width by 0..height box is not a click. For example, on a 200-wide view a
                    // release at x = 210 is ignored.
                    if (event.x >= 0 && event.y >= 0 && event.x <= v.width && event.y <= v.height) {
                        callback.onClick(event, v)
                    }
                }
            }
            // Returning true consumes every event, so the view's own onTouchEvent never runs and
            // its OnClickListener is never called.
            true
        }
    }
}

fun View.attachTouchFeedback(callback: ClickCallback) = TouchFeedback.attachTouchFeedback(this, callback)
