/*
 * Custom view that inflates the scanned-Wi-Fi layout into itself and binds the QRWifi so the
 * layout shows that network's details.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.WifiDetailBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRWifi

@SuppressLint("ViewConstructor")
class WifiView(activity: FragmentActivity, wifi : QRWifi)
    : LinearLayout(activity) {

    init {
        val layoutInflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<WifiDetailBinding>(layoutInflater, R.layout.view_scan_wifi, this, true)
        // The wifi object reaches the layout only through this binding; the view keeps no field
        // for it.
        binding.wifi = wifi
    }

}
