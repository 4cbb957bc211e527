/*
 * Click handler for the contact result's copy icon: it puts the contact's text on the system
 * clipboard and confirms with a short toast. ContactView creates it with itself and its binding,
 * so the value is read from the binding on each click.
 */
package app.qrcode.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import android.widget.Toast
import android.widget.Toast.makeText
import app.databinding.QrContactBindingBase
import com.mirorix.documentreader.pdfreader.R

class ContactCopyListener(private val owner: ContactView,
                          private val binding : QrContactBindingBase) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = owner.context
        // This copies the contact's phone number, the value the copy icon sits next to.
        val text = binding.contact?.phoneNumber.orEmpty()
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The "label" argument only describes the clip; the copied content is text.
        val clip = ClipData.newPlainText("label", text)

        // This replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip)
        val message = context.resources.getString(R.string.text_copy)
        makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
