package app.qrcode.views

import app.databinding.FeedbackFormBindingBase
import app.internal.support.LambdaBase
import functions.Mapper

class EndTimeSetter(private val binding: FeedbackFormBindingBase) : LambdaBase(1), Mapper<String, Unit> {
    /**
     * Writes tvSubjectLabel, which EventFormView reads as the end time.
     */
    override fun apply(value: String) {
        binding.tvSubjectLabel.setText(value)
    }
}
