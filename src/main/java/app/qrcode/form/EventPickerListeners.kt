/*
 * Four click listeners, one per date or time label in ViewCreateEventBinding, and each click
 * builds a new dialog from the EventFormView's context. Start and end listeners differ only in the
 * label read and the setter class. All four pass the same arguments in the same order: context,
 * setter, initial text.
 */
package app.qrcode.form

import android.view.View
import app.databinding.ViewCreateEventBinding
import dialogs.DatePickerDialog
import dialogs.TimePickerDialog

/*
 * The event form's four pickers. Each opens its dialog on the label's current value and writes the
 * picked one back through the matching setter.
 */

class StartDatePickerListener(private val view: EventFormView, private val binding: ViewCreateEventBinding) : View.OnClickListener {
    /**
     * v is ignored; the binding given at construction decides which label is read and which setter
     * is built.
     */
    override fun onClick(v: View?) =
        DatePickerDialog(view.context, StartDateSetter(binding), binding.tvDateStart.text.toString()).show()
}

class StartTimePickerListener(private val view: EventFormView, private val binding: ViewCreateEventBinding) : View.OnClickListener {
    override fun onClick(v: View?) =
        TimePickerDialog(view.context, StartTimeSetter(binding), binding.tvTimeStart.text.toString()).show()
}

class EndDatePickerListener(private val view: EventFormView, private val binding: ViewCreateEventBinding) : View.OnClickListener {
    override fun onClick(v: View?) =
        DatePickerDialog(view.context, EndDateSetter(binding), binding.tvDateEnd.text.toString()).show()
}

class EndTimePickerListener(private val view: EventFormView, private val binding: ViewCreateEventBinding) : View.OnClickListener {
    override fun onClick(v: View?) =
        TimePickerDialog(view.context, EndTimeSetter(binding), binding.tvTimeEnd.text.toString()).show()
}
