/*
 * Inflates a single free-text field; value returns its raw text with no QR wrapping, unlike the
 * other form views, and tapping the row hands the field to a FieldClickListener.
 */
package app.qrcode.form

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.TextInputBinding
import app.qrcode.listeners.FieldClickListener

class TextFormView(activity: FragmentActivity) : LinearLayout(activity) {

        var binding: TextInputBinding

        val value: String
            get()     {

                return binding.edtText.text.toString()
            }


        init {
            val inflater = LayoutInflater.from(activity)
            binding =TextInputBinding.inflate(inflater, this, true)
            binding.llText.setOnClickListener(FieldClickListener(binding.edtText, context))
        }

}
