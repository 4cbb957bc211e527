package app.qrcode.views

import app.databinding.FeedbackFormBindingBase
import app.internal.support.LambdaBase
import functions.Mapper

class EndDateSetter(private val binding: FeedbackFormBindingBase) : LambdaBase(1), Mapper<String, Unit> {
   /**
    * Writes tvNameLabel, which EventFormView reads as the end date.
    */
   override fun apply(value: String) {
        binding.tvNameLabel.setText(value)
    }
}
