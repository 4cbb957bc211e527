package app.qrcode.form

import app.databinding.FeedbackFormBindingBase

class EndTimeSetter(private val binding: FeedbackFormBindingBase) : (String) -> Unit {
    /**
     * Writes tvSubjectLabel, which EventFormView reads as the end time.
     */
    override fun invoke(value: String) {
        binding.tvSubjectLabel.setText(value)
    }
}
