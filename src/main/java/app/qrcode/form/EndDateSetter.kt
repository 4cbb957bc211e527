package app.qrcode.form

import app.databinding.ViewCreateEventBinding

class EndDateSetter(private val binding: ViewCreateEventBinding) : (String) -> Unit {
   /**
    * Writes tvDateEnd, which EventFormView reads as the end date.
    */
   override fun invoke(value: String) {
        binding.tvDateEnd.setText(value)
    }
}
