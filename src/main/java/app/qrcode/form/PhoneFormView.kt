/*
 * Inflates a single phone-number field and returns QRPhone's string for its text whenever value is
 * read; tapping the number row hands the field to a FieldClickListener.
 */
package app.qrcode.form

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.ViewCreatePhoneBinding
import app.qrcode.listeners.FieldClickListener
import com.mirorix.documentreader.pdfreader.models.qr_code.QRPhone

class PhoneFormView(activity: FragmentActivity) : LinearLayout(activity) {

        var binding: ViewCreatePhoneBinding

    val value: String
        get() = QRPhone(binding.edtNumberPhone.text.toString()).string

        init {
            val inflater = LayoutInflater.from(activity)
            binding =ViewCreatePhoneBinding.inflate(inflater, this, true)
            binding.llNumber.setOnClickListener(FieldClickListener(binding.edtNumberPhone, context))
        }

}
