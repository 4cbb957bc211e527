/*
 * Custom view that inflates the scanned-email layout into itself and gives the QREmail to its data
 * binding, which fills the layout's fields from it.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.EmailQrBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QREmail

/**
 * The view takes an email object at construction, so it has no XML constructor; lint's
 * ViewConstructor warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class EmailView(
    activity: FragmentActivity, email: QREmail
) : LinearLayout(activity) {

    init {
        val layoutInflater = LayoutInflater.from(activity)
        val binding : EmailQrBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_scan_email, this, true)
        binding.email = email
    }

}
