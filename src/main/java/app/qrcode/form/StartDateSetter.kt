package app.qrcode.form

import app.databinding.ViewCreateEventBinding

class StartDateSetter(private val binding: ViewCreateEventBinding) : (String) -> Unit {
	/**
	 * Writes tvDateStart, which EventFormView reads as the start date.
	 */
	override fun invoke(value: String) {
		binding.tvDateStart.setText(value)
	}
}
