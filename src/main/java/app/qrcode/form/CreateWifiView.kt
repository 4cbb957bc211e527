/*
 * Builds the Wi-Fi form by inflating the layout into itself, scaling the three security radio
 * buttons and wiring the network and password rows to FieldClickListener. Changes in the security
 * radio group go to WifiSecurityCheckedListener. That listener receives both the binding and this
 * view, whose public setRadioTextColors and securityType it can reach. getValue reads the field
 * state at call time and encodes it through QRWifi.
 */
package app.qrcode.form

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRWifi

import app.databinding.WifiBindingBase
import app.qrcode.listeners.FieldClickListener
import ui.touch.ViewUtils

class CreateWifiView : LinearLayout {
    var binding: WifiBindingBase
    var colorChecked = 0
    var colorUnchecked = 0
    /**
     * Public and mutable; the constructor sets it to 1, and getValue reads it as it stands when
     * called.
     */
    var securityType = 0

    constructor(activity: FragmentActivity) : super(activity) {
        binding = WifiBindingBase.inflate(LayoutInflater.from(activity), this, true)
        ViewUtils.setScaledSize(binding.rbFree, 294, 80)
        ViewUtils.setScaledSize(binding.rbWPA, 294, 80)
        ViewUtils.setScaledSize(binding.rbWEP, 294, 80)

        binding.typeGroup.setOnCheckedChangeListener(
            WifiSecurityCheckedListener(
                binding,
                this
            )
        )
        binding.llNetwork.setOnClickListener(
            FieldClickListener(
                binding.edtNetWork,
                context
            )
        )
        binding.llPassword.setOnClickListener(
            FieldClickListener(
                binding.edtPassword,
                context
            )
        )

        // Colours are read once here; setRadioTextColors takes its colours from the caller, not
        // from these fields.
        colorChecked = resources.getColor(R.color.color_radio_button_true)
        colorUnchecked = resources.getColor(R.color.color_radio_button_false)
        securityType = 1
    }

    fun setRadioTextColors(freeColor: Int, wpaColor: Int, wepColor: Int) {
        binding.apply {
            rbFree.setTextColor(freeColor)
            rbWPA.setTextColor(wpaColor)
            rbWEP.setTextColor(wepColor)
        }

    }

    fun getValue(): String {
        // The password only counts while its field is shown
        val password = if (binding.edtPassword.visibility == View.VISIBLE) binding.edtPassword.text.toString() else ""
        val ssid = binding.edtNetWork.text.toString()
        // The SSID is taken as typed, untrimmed, and securityType is used as is, for example 1 if
        // nothing changed it since construction.
        return QRWifi(ssid, password, securityType).string
    }
}
