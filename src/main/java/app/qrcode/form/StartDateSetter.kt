package app.qrcode.form

import app.databinding.FeedbackFormBindingBase

class StartDateSetter(private val binding: FeedbackFormBindingBase) : (String) -> Unit {
	/**
	 * Writes tvEmailLabel, which EventFormView reads as the start date.
	 */
	override fun invoke(value: String) {
		binding.tvEmailLabel.setText(value)
	}
}
