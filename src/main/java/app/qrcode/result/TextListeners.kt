/*
 * Two click actions on a scanned-text result, each reading the TextResultView's binding when
 * clicked. Expanding lifts the line limit and removes its own control. Copying puts the bound text
 * on the clipboard under a fixed label and confirms with a toast.
 */
package app.qrcode.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import android.widget.Toast
import com.mirorix.documentreader.pdfreader.R

/** "More" under a long scanned text: shows all of its lines and hides itself. */
class TextExpandListener(private val owner: TextResultView) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.binding.tvBody.maxLines = Int.MAX_VALUE
        owner.binding.tvMore.visibility = View.GONE
    }
}

/** Copies the scanned text to the clipboard (kind 0, the only one used). */
class TextCopyListener(private val kind: Int, private val owner: TextResultView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = owner.context
        // With no bound text the tap returns before the clipboard is touched.
        val text = owner.binding.qrText?.text ?: return
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
        Toast.makeText(context, context.resources.getString(R.string.text_copy), Toast.LENGTH_SHORT).show()
    }
}
