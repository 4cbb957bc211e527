package app.qrcode.form

import app.databinding.ViewCreateEventBinding

class EndTimeSetter(private val binding: ViewCreateEventBinding) : (String) -> Unit {
    /**
     * Writes tvTimeEnd, which EventFormView reads as the end time.
     */
    override fun invoke(value: String) {
        binding.tvTimeEnd.setText(value)
    }
}
