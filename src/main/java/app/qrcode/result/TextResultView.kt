/*
 * Inflates the text layout into itself, binds the scanned text, and decides once, at construction,
 * whether to collapse it. The expand and copy listeners receive this view and reach the same
 * binding through it, so binding must be set before any click.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.QrTextBindingBase
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRText

/** The detail view of a text code on the result pages: the text, collapsed to three lines when longer. */
@SuppressLint("ViewConstructor")
class TextResultView(activity: FragmentActivity, qrText: QRText) : LinearLayout(activity) {

    lateinit var binding: QrTextBindingBase

    init {
        val layoutInflater = LayoutInflater.from(activity)
        // attachToParent is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_scan_text, this, true)
        binding.qrText = qrText

        // Collapse long texts to three lines and show the expand control
        val line = qrText.text.splitToSequence("\r\n", "\n", "\r")
        // "\r\n" comes first, so a CRLF counts as one break. A trailing break adds an empty line:
        // "a\nb\nc\n" gives 4 lines and collapses.
        if (line.toList().size > 3) {
            binding.tvBody.setMaxLines(3)
            binding.tvMore.setVisibility(View.VISIBLE)
        }

        binding.tvMore.setOnClickListener(TextExpandListener(this))
        // The tvLess control copies the text to the clipboard.
        binding.tvLess.setOnClickListener(TextCopyListener(0, this))
    }

}
