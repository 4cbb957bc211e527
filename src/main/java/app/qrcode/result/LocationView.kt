/*
 * Custom view that inflates the scanned-location layout into itself and binds the QRLocation for
 * display.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.QrLocationBindingBase
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRLocation

@SuppressLint("ViewConstructor")
class LocationView(activity: FragmentActivity, var location : QRLocation) : LinearLayout(activity) {

    init {
        val layoutInflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<QrLocationBindingBase>(layoutInflater, R.layout.view_scan_location, this, true)
        binding.location = location
    }

}
