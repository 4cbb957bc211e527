package app.qrcode.form

import app.databinding.FeedbackFormBindingBase

class StartTimeSetter(private val binding: FeedbackFormBindingBase) : (String) -> Unit {
	/**
	 * Writes tvBodyLabel, which EventFormView reads as the start time.
	 */
	override fun invoke(value: String) {
		binding.tvBodyLabel.setText(value)
	}
}
