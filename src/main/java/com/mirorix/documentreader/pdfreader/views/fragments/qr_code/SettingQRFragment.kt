/*
 * Shows the QR settings page. Three switches reflect the stored history, vibrate and beep
 * preferences, and each switch gets its own listener for changes. Icon views are scaled to fixed
 * widths, and only llShare gets touch feedback. onClick has only an else branch, so no view
 * triggers an action.
 */
package com.mirorix.documentreader.pdfreader.views.fragments.qr_code

import android.view.MotionEvent
import android.view.View
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import app.databinding.BaseSettingsBinding
import com.mirorix.documentreader.pdfreader.R
import preferences.AppPreferences
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.ViewUtils
import app.qrcode.listeners.BeepSwitchListener
import app.qrcode.listeners.HistorySwitchListener
import app.qrcode.listeners.VibrateSwitchListener

class SettingQRFragment : BaseFragment<BaseSettingsBinding>(),
    ClickCallback {

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_qr
    }

    /**
     * Every id falls through to else, so touches on llShare show feedback and do nothing more.
     */
    override fun onClick(event: MotionEvent, view: View) = when (view.id) {
        else -> {
            //NO-OP
        }
    }

    override fun initViews() {
        // History defaults to on when nothing is stored, while vibrate and beep default to off.
        val historyValue = AppPreferences.get(true, "KEY_SWITCH_HISTORY")
        binding.swHistory.isChecked = historyValue
        binding.swVibrate.isChecked = (AppPreferences.get(false, "KEY_SWITCH_VIBRATE"))
        binding.swBeep.isChecked = (AppPreferences.get(false, "KEY_SWITCH_BEEP"))
        // Listeners are attached after isChecked is set, so loading the stored values does not
        // fire them.
        binding.swHistory.setOnCheckedChangeListener(HistorySwitchListener())
        binding.swVibrate.setOnCheckedChangeListener(VibrateSwitchListener())
        binding.swBeep.setOnCheckedChangeListener(BeepSwitchListener())
    }

    override fun initListeners() {
        val imageViews = listOf(
            binding.imgBeep,
            binding.imgHistory,
            binding.imgLanguage,
            binding.imgVibrate,
            binding.imgFeedback,
            binding.imgShare,
            binding.imgPrivacy
        )

        for (view in imageViews) {
            // All seven setting icons share the same width of 64.
            ViewUtils.setScaledSize(view = view, width = 64, 0)
        }
        // imgSelectLanguage is scaled to a width of 24, well under the 64 used for the icons
        // above.
        ViewUtils.setScaledSize(view = binding.imgSelectLanguage, width = 24, 0)
    }


    override fun initObservers() {
        val clickableViews = listOf(binding.llShare)
        for (item in clickableViews) {
            TouchFeedback.attachTouchFeedback(item, this)
        }
    }

}
