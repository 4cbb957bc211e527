/*
 * Hides the soft keyboard through InputMethodManager.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard. */
object KeyboardUtils {
    /** Hides the keyboard from the activity's focused view. */
    @JvmStatic
    fun hide(activity: Activity) {
        // With no focused view, a new View that is attached to no window stands in, so its window
        // token is null.
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
