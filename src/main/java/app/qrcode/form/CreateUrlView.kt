/*
 * A one-field form view that inflates its URL input into itself and returns whatever text is typed
 * as the form's value.
 */
package app.qrcode.form

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import app.databinding.BaseUrlInputBinding
import app.qrcode.listeners.FieldClickListener

class CreateUrlView : LinearLayout {
    lateinit var binding: BaseUrlInputBinding

    constructor(activity: FragmentActivity) : super(activity) {
        binding = BaseUrlInputBinding.inflate(LayoutInflater.from(activity), this, true)
        // The row passes the edit field and context to FieldClickListener.
        binding.llUrl.setOnClickListener(FieldClickListener(binding.edtUrl, context))
    }

    fun getValue(): String {
        return binding.edtUrl.text.toString()
    }
}
