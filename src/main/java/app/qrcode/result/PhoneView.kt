/*
 * Custom view that inflates the scanned-phone layout into this LinearLayout and passes the QRPhone
 * to the data binding, which fills the layout.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.QrPhoneBindingBase
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRPhone

@SuppressLint("ViewConstructor")
class PhoneView(activity: FragmentActivity, phone : QRPhone) : LinearLayout(activity) {

    init {
        val layoutInflater = LayoutInflater.from(activity)
        // The explicit type argument tells DataBindingUtil which generated binding class to
        // return, since the local has no declared type.
        val binding = DataBindingUtil.inflate<QrPhoneBindingBase>(layoutInflater, R.layout.view_scan_phone, this, true)
        binding.phone = phone
    }

}
