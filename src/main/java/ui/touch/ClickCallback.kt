/*
 * Declared as a fun interface, so a Kotlin lambda taking the release event and the view can stand
 * in for it.
 */
package ui.touch

import android.view.MotionEvent
import android.view.View

/** Click reported by [TouchFeedback] when a touch is released on the view. */
fun interface ClickCallback {
    fun onClick(event: MotionEvent, view: View)
}
