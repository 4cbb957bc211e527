/*
 * Inflates a location form and, when value is read, parses the latitude and longitude fields as
 * doubles and returns QRLocation's string for them. Each field's row routes taps to a
 * FieldClickListener for its edit text.
 */
package app.qrcode.form

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.ViewCreateLocationBinding
import app.qrcode.listeners.FieldClickListener
import com.mirorix.documentreader.pdfreader.models.qr_code.QRLocation

class LocationFormView(activity: FragmentActivity) : LinearLayout(activity) {

        var binding: ViewCreateLocationBinding

    // An empty field, or one that is not a number, counts as 0.
    val value: String
        get() =  QRLocation(
            binding.edtLatitude.text.toString().toDoubleOrNull() ?: 0.0,
            binding.edtLongitude.text.toString().toDoubleOrNull() ?: 0.0
        ).string

        init {
            val inflater = LayoutInflater.from(activity)
            // The layout is attached to this view and binding is set before the listeners below
            // read it.
            binding =ViewCreateLocationBinding.inflate(inflater, this, true)
            binding.llLatitude.setOnClickListener(FieldClickListener(binding.edtLatitude, context))
            binding.llLongitude.setOnClickListener(FieldClickListener(binding.edtLongitude, context))
        }

}
