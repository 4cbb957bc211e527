/*
 * Shows a dialog with no title that holds a TimePicker preset from an "hour:minute" string, plus
 * Cancel and OK buttons. Cancel goes to TimeCancelClickListener. OK goes to
 * BrownOrTimePickClickListener, which receives the binding and this dialog. The onTimeSelected
 * callback is kept as a public property.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import app.databinding.TimePickerDialogBinding
import app.screenshot.actions.BrownOrTimePickClickListener
import ui.touch.setScaledSize

class TimePickerDialog(
    context: Context,
    val onTimeSelected: (time: String) -> Unit,
    timeDefault: String
) : Dialog(context) {

    lateinit var mBinding: TimePickerDialogBinding

    init {
        window?.setBackgroundDrawable(ColorDrawable(0))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = TimePickerDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)

        // Default time is given as hour:minute.
        val timeArr: List<String> = timeDefault.split(":")
        // currentHour and currentMinute are deprecated but still work, so "14:05" sets hour 14 and
        // minute 5. A string without a colon, or with parts that are not numbers, throws.
        @Suppress("DEPRECATION")
        mBinding.timePicker.currentHour = timeArr[0].toInt()
        @Suppress("DEPRECATION")
        mBinding.timePicker.currentMinute = timeArr[1].toInt()

        // Both buttons are given the same scaled size of 350 by 120 as the buttons in
        // DatePickerDialog.
        mBinding.btnCancel.setScaledSize(
            scaleSizeWidth = 350,
            scaleSizeHeight = 120
        )
        mBinding.btnOk.setScaledSize(
            scaleSizeWidth = 350,
            scaleSizeHeight = 120
        )

        mBinding.btnCancel.setOnClickListener(TimeCancelClickListener(this))
        mBinding.btnOk.setOnClickListener(BrownOrTimePickClickListener(1, mBinding, this))
    }
}
