/*
 * Reads a page number typed by the user and passes it to onPageSelected. The input is first
 * checked for emptiness and length, and if a check fails the dialog stays open and shows a toast.
 */
package app.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import app.databinding.PageNumberDialogBinding
import com.mirorix.documentreader.pdfreader.R
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback

class GoToPageDialog(
    context: Context,
    private val onPageSelected: (Int) -> Unit
) : BaseBindingDialog<PageNumberDialogBinding>(context, R.style.ThemeDialog), ClickCallback {
    override fun getLayoutId() = R.layout.dialog_go_to_page

    override fun initListeners() {
        binding.tvCancel.attachTouchFeedback(this)
        binding.tvOk.attachTouchFeedback(this)
    }

    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.tv_ok -> {
                if (binding.numberEdit.text.toString().isNotEmpty()) {
                    // More than nine digits may not fit into an Int
                    if (binding.numberEdit.text.toString().length > 9) {
                        // Nine digits reach at most 999,999,999, which is below Int's
                        // 2,147,483,647. So "1234567890" (ten characters) is rejected here, while
                        // "42" goes on to toInt().
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.text_input_page_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The callback runs before dismiss, so the dialog closes only after the
                        // chosen page has been passed on.
                        onPageSelected.invoke(
                            (binding.numberEdit.text).toString().toInt()
                        )
                        dismiss()
                    }
                } else {
                    // Empty input shows the go-to-page hint toast and leaves the dialog open.
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.text_go_to_page_content),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }
}
