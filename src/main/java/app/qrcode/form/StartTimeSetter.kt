package app.qrcode.form

import app.databinding.ViewCreateEventBinding

class StartTimeSetter(private val binding: ViewCreateEventBinding) : (String) -> Unit {
	/**
	 * Writes tvTimeStart, which EventFormView reads as the start time.
	 */
	override fun invoke(value: String) {
		binding.tvTimeStart.setText(value)
	}
}
