/*
 * Builds an event form whose start and end labels open at the current minute, attaches picker
 * listeners to four icons, and on reading value turns the four date and time labels plus four text
 * fields into a QREvent string. Dates are held in the labels as dd/MM/yyyy text and times as HH:mm
 * text. parseDateTime turns each date and time pair into epoch milliseconds using
 * SimpleDateFormat's default locale and time zone.
 */
package app.qrcode.form

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.ViewCreateEventBinding
import app.qrcode.listeners.FieldClickListener
import app.internal.text.StringUtils
import com.mirorix.documentreader.pdfreader.models.qr_code.QREvent
import ui.touch.ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EventFormView(activity: FragmentActivity) : LinearLayout(activity) {

        var binding: ViewCreateEventBinding

    companion object {
        /**
         * Rearranges D/M/Y into Y.M.D and appends the time, so "D/M/Y" with "h:m" becomes "Y.M.D
         * h:m" before parsing. The date must split on "/" into at least three parts, and text the
         * pattern cannot read makes parse throw.
         */
        fun parseDateTime(date: String, time: String): Long {
            val dateParts = StringUtils.split(date, arrayOf("/"))
            val dateTime = "${dateParts[2]}.${dateParts[1]}.${dateParts[0]} $time"
            val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
            return simpleDateFormat.parse(dateTime).time
        }
    }

    /**
     * Start comes from tvDateStart and tvTimeStart, end from tvDateEnd and tvTimeEnd.
     * These are the labels the start and end setters write.
     */
    val value: String
        get() {
            // Both pairs are parsed on every read of value, so a label holding unreadable text
            // makes the read throw.
            val startDate = parseDateTime(binding.tvDateStart.text.toString(),
                binding.tvTimeStart.text.toString()
            )
            val endDate = parseDateTime(binding.tvDateEnd.text.toString(),
                binding.tvTimeEnd.text.toString()
            )
            var summary = binding.edtName.text.toString()
            var description = binding.edtDescription.text.toString()
            var location = binding.edtLocation.text.toString()
            var organizer = binding.edtOrganizer.text.toString()
                // The name field is passed as the event summary.
                return QREvent(summary, startDate, endDate, location, organizer, description).string
        }

        init {
            val inflater = LayoutInflater.from(activity)
            binding =ViewCreateEventBinding.inflate(inflater, this, true)
            // All four picker icons get the same scaled size.
            ViewUtils.setScaledSize(binding.imgDatePickerEnd, 64, 0)
            ViewUtils.setScaledSize(binding.imgTimePickerEnd, 64, 0)
            ViewUtils.setScaledSize(binding.imgDatePickerStart, 64, 0)
            ViewUtils.setScaledSize(binding.imgTimePickerStart, 64, 0)

            val now = Calendar.getInstance()

            val nowDate = Date(now.timeInMillis)

            // One format call takes day, month, year, hour and minute from the same instant.
            // Splitting on "/" then gives parts[0..4] in that order.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy/HH/mm")
            val date = dateFormat.format(nowDate)

            val parts = StringUtils.split(date, arrayOf("/"))

            // With parts [D, M, Y, h, m] this gives time "h:m" and today "D/M/Y", the same shapes
            // that parseDateTime reads back.
            val time = "${parts[3]}:${parts[4]}"
            val today = "${parts[0]}/${parts[1]}/${parts[2]}"

            // Start and end both open at the current minute, so an untouched form yields an event
            // whose end equals its start.
            binding.tvDateEnd.setText( today)
            binding.tvDateStart.setText(today)
            binding.tvTimeEnd.setText(time)
            binding.tvTimeStart.setText(time)

           // Each picker listener gets this view and the shared binding.
           binding.imgDatePickerStart.setOnClickListener (StartDatePickerListener(this,binding))
            binding.imgTimePickerStart.setOnClickListener (StartTimePickerListener(this,binding))
            binding.imgDatePickerEnd.setOnClickListener (EndDatePickerListener(this,binding))
            binding.imgTimePickerEnd.setOnClickListener (EndTimePickerListener(this,binding))
            binding.llName.setOnClickListener(FieldClickListener(binding.edtName, context))
            binding.llLocation.setOnClickListener(FieldClickListener(binding.edtLocation, context))
            binding.llOrganizer.setOnClickListener(FieldClickListener(binding.edtOrganizer, context))
            binding.llDescription.setOnClickListener(FieldClickListener(binding.edtDescription, context))
        }

}
