/*
 * Inflates an email form into this LinearLayout; reading value builds a QREmail from the address,
 * subject and body fields, in that constructor order, and returns its string. Each field's row
 * forwards taps to a FieldClickListener for that edit text.
 */
package app.qrcode.form

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.EmailComposeBindingBase
import app.qrcode.listeners.FieldClickListener
import com.mirorix.documentreader.pdfreader.models.qr_code.QREmail

class EmailFormView(activity: FragmentActivity) : LinearLayout(activity) {

    var binding: EmailComposeBindingBase

    val value: String
        get() = QREmail(
            binding.edtEmail.text.toString(), binding.edtSubject.text.toString(),
            binding.edtBody.text.toString()
        ).getString()

        init {
            val inflater = LayoutInflater.from(activity)
            // Inflated with attachToParent true, so the form becomes this view's child.
            binding =EmailComposeBindingBase.inflate(inflater, this, true)
            binding.llEmail.setOnClickListener(FieldClickListener(binding.edtEmail, context))
            binding.llBody.setOnClickListener(FieldClickListener(binding.edtBody, context))
            binding.llSubject.setOnClickListener(FieldClickListener(binding.edtSubject, context))
        }

}
