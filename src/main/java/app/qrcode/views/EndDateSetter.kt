package app.qrcode.views

import app.databinding.ViewCreateEventBinding

class EndDateSetter(private val binding: ViewCreateEventBinding) : (String) -> Unit {
   /**
    * Writes tvNameLabel, which EventFormView reads as the end date.
    */
   override fun invoke(value: String) {
        binding.tvNameLabel.setText(value)
    }
}
