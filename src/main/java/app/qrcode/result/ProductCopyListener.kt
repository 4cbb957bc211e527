/*
 * Click handler that copies the product's code from its ProductView to the system clipboard and
 * confirms with a short toast.
 */
package app.qrcode.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import android.widget.Toast
import android.widget.Toast.makeText
import com.mirorix.documentreader.pdfreader.R

class ProductCopyListener(private val owner: ProductView) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = owner.context
        // qrProduct is read on each click, so reassigning it on the view changes what a later
        // click copies.
        val text = owner.qrProduct.code
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)

        clipboard.setPrimaryClip(clip)
        val message = context.resources.getString(R.string.text_copy)
        makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
