package app.qrcode.views

import app.databinding.ViewCreateEventBinding

class StartDateSetter(private val binding: ViewCreateEventBinding) : (String) -> Unit {
	/**
	 * Writes tvEmailLabel, which EventFormView reads as the start date.
	 */
	override fun invoke(value: String) {
		binding.tvEmailLabel.setText(value)
	}
}
