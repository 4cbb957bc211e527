/*
 * Custom view that inflates the scanned-SMS layout into this LinearLayout and gives the QRSms to
 * its binding for display.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.SmsQrBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRSms

@SuppressLint("ViewConstructor")
class SmsView(activity: FragmentActivity, sms : QRSms)
    : LinearLayout(activity) {

    init {
        val layoutInflater = LayoutInflater.from(activity)
        // Assigning the variable after inflation lets data binding fill the layout's fields from
        // the SMS object.
        val binding : SmsQrBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_scan_sms, this, true)
        binding.sms = sms
    }

}
