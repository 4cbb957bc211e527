/*
 * Lets Java callers set a button's text from a resource id, resolved through the button's own
 * resources.
 */
package ui.touch

import android.widget.Button
import androidx.annotation.StringRes

/** Sets a button's label from a string resource. */
object ButtonLabels {
    @JvmStatic
    fun setLabel(button: Button, @StringRes label: Int) = button.setText(label)
}
