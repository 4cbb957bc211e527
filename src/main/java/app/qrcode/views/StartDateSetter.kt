package app.qrcode.views

import app.databinding.FeedbackFormBindingBase
import app.internal.support.LambdaBase
import functions.Mapper

class StartDateSetter(private val binding: FeedbackFormBindingBase) : LambdaBase(1), Mapper<String, Unit> {
	/**
	 * Writes tvEmailLabel, which EventFormView reads as the start date.
	 */
	override fun apply(value: String) {
		binding.tvEmailLabel.setText(value)
	}
}
