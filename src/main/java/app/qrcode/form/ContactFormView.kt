/*
 * Inflates a contact form into this LinearLayout and turns its name, phone and address fields into
 * a QR payload string through QRContact each time value is read. Tapping a field's row hands that
 * row's edit text to a FieldClickListener.
 */
package app.qrcode.form

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.ContactFormBindingBase
import app.qrcode.listeners.FieldClickListener
import com.mirorix.documentreader.pdfreader.models.qr_code.QRContact

class ContactFormView(activity: FragmentActivity) : LinearLayout(activity) {

    var binding: ContactFormBindingBase


    val value: String
        get() = QRContact(
            binding.edtName.text.toString(),
            binding.edtPhone.text.toString(),
            binding.edtAddress.text.toString()
        ).getString()
    init {
        val inflater = LayoutInflater.from(activity)
        // The third argument attaches the inflated form to this view, and binding must be set
        // before the listeners below use it.
        binding =ContactFormBindingBase.inflate(inflater, this, true)
                binding.llName.setOnClickListener(FieldClickListener(binding.edtName, context))
        binding.llAddress.setOnClickListener(FieldClickListener(binding.edtAddress, context))
       binding.llPhone.setOnClickListener(FieldClickListener(binding.edtPhone, context))
    }
}
