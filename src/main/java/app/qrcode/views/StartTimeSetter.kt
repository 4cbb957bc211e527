package app.qrcode.views

import app.databinding.FeedbackFormBindingBase
import app.internal.support.LambdaBase
import functions.Mapper

class StartTimeSetter(private val binding: FeedbackFormBindingBase) : LambdaBase(1), Mapper<String, Unit> {
	/**
	 * Writes tvBodyLabel, which EventFormView reads as the start time.
	 */
	override fun apply(value: String) {
		binding.tvBodyLabel.setText(value)
	}
}
