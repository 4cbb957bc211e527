/*
 * Inflates an SMS form with number and message fields; each read of value wraps both texts, number
 * first, in QRSms and returns its string. Taps on either row go to a FieldClickListener for that
 * row's edit text.
 */
package app.qrcode.form

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.ViewCreateSmsBinding
import app.qrcode.listeners.FieldClickListener
import com.mirorix.documentreader.pdfreader.models.qr_code.QRSms

class SmsFormView(activity: FragmentActivity) : LinearLayout(activity) {

        var binding: ViewCreateSmsBinding

    val value: String
        get() = QRSms(
            binding.edtNumberPhone.text.toString(), binding.edtBody.text.toString()
        ).string

        init {
            val inflater = LayoutInflater.from(activity)
            binding =ViewCreateSmsBinding.inflate(inflater, this, true)
            binding.llNumber.setOnClickListener(FieldClickListener(binding.edtNumberPhone, context))
            binding.llBody.setOnClickListener(FieldClickListener(binding.edtBody, context))
        }

}
