/*
 * Keeps the wifi form in step with its security radio group. Each change stores the chosen number
 * in the view's securityType, then recolours the three options and shows or hides the password
 * row. Both later steps read securityType back, so the colours and the row always agree with the
 * stored choice.
 */
package app.qrcode.form

import android.view.View
import android.widget.RadioGroup
import app.databinding.WifiBindingBase

/**
 * The wifi form's security choice: 1 none, 2 WPA, 3 WEP (QRWifi's numbers). The chosen option is
 * coloured, and the password row is hidden for an open network, so getValue leaves it out.
 */
class WifiSecurityCheckedListener(private val binding: WifiBindingBase, private val view: CreateWifiView) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val on = view.colorChecked
        val off = view.colorUnchecked
        // An id outside the three buttons returns before anything changes, so securityType, the
        // colours and the password row stay as they were.
        when (checkedId) {
            binding.rbFree.id -> view.securityType = 1
            binding.rbWPA.id -> view.securityType = 2
            binding.rbWEP.id -> view.securityType = 3
            else -> return
        }
        view.setRadioTextColors(
            if (view.securityType == 1) on else off,
            if (view.securityType == 2) on else off,
            if (view.securityType == 3) on else off
        )
        val passwordVisibility = if (view.securityType == 1) View.GONE else View.VISIBLE
        binding.llPassword.visibility = passwordVisibility
        binding.edtPassword.visibility = passwordVisibility
    }
}
