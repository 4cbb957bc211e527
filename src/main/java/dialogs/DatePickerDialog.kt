/*
 * Shows a dialog with no title that holds a DatePicker preset from a date string, plus Cancel and
 * OK buttons sized with setScaledSize. Cancel goes to DateCancelClickListener. OK goes to
 * GreenOrDatePickClickListener, which receives the binding and this dialog. The onDateSelected
 * callback is kept as a public property.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import app.databinding.DatePickerDialogBinding
import app.screenshot.actions.GreenOrDatePickClickListener
import ui.touch.setScaledSize

class DatePickerDialog(
    context: Context,
    val onDateSelected: (date: String) -> Unit,
    dateDefault: String
) : Dialog(context) {

    lateinit var mBinding: DatePickerDialogBinding

    init {
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DatePickerDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        // Default date is given as day/month/year.
        val dateArr: List<String> = dateDefault.split("/")
        // DatePicker months start at zero, so "25/12/2023" becomes init(2023, 11, 25). Fewer than
        // three parts, or parts that are not numbers, throw here.
        mBinding.dpChooseDate.init(
            dateArr[2].toInt(),
            dateArr[1].toInt() - 1,
            dateArr[0].toInt(),
            null
        )
        mBinding.dpChooseDate.setScaledSize(
            scaleSizeWidth = 1000,
            scaleSizeHeight = 0
        )

        mBinding.btnCancel.setScaledSize(
            scaleSizeWidth = 350,
            scaleSizeHeight = 120
        )
        mBinding.btnOk.setScaledSize(
            scaleSizeWidth = 350,
            scaleSizeHeight = 120
        )

        mBinding.btnCancel.setOnClickListener(DateCancelClickListener(this))
        mBinding.btnOk.setOnClickListener(GreenOrDatePickClickListener(1, mBinding, this))
    }
}
