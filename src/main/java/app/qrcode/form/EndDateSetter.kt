package app.qrcode.form

import app.databinding.FeedbackFormBindingBase

class EndDateSetter(private val binding: FeedbackFormBindingBase) : (String) -> Unit {
   /**
    * Writes tvNameLabel, which EventFormView reads as the end date.
    */
   override fun invoke(value: String) {
        binding.tvNameLabel.setText(value)
    }
}
