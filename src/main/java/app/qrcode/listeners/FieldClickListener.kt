/*
 * Makes a tap anywhere on a form row act like a tap on its text field: focus moves there first,
 * and the keyboard is then requested for that same field.
 */
package app.qrcode.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** A tap on a form row: its field takes the focus and the keyboard opens for it. */
class FieldClickListener(private val editText: EditText, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
