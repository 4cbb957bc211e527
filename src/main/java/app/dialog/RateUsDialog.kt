/*
 * Collects a star rating and routes it by value. A rating of 4 or more sets the IS_SUBMIT_RATE
 * preference and opens the store review page for this package, while a lower rating opens a
 * prefilled feedback email. Every tap dismisses the dialog first, so the close icon simply closes
 * it.
 */
package app.dialog

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import app.databinding.BaseRateDialogBinding
import com.mirorix.documentreader.pdfreader.R
import preferences.AppPreferences
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.attachTouchFeedback
import ui.touch.setScaledSize
import util.openStoreForReview
import util.sendEmail

class RateUsDialog(context: Context) : BaseBindingDialog<BaseRateDialogBinding>(context, R.style.ThemeDialog), ClickCallback {

    override fun getLayoutId() = R.layout.dialog_rate

    override fun initListeners() {
        binding.ivClose.attachTouchFeedback(this)
        binding.tvRateUs.attachTouchFeedback(this)
    }
    override fun initData() {
        binding.ivClose.setScaledSize(64,0)
        binding.ivRate.setScaledSize(604,365)
    }

    override fun onClick(event: MotionEvent, view: View) {
        dismiss()
        when (view.id) {
            R.id.tv_rate_us -> {
                // The threshold is strict: 3.5 goes to email and 4.0 goes to the store.
                if (binding.scaleRatingBar.rating < 4f) {
                    // Low ratings are sent to the feedback mailbox instead of the store
                    try {
                        // The subject template receives the app name and the package name as
                        // format arguments.
                        val subject = context.getString(
                            R.string.email_feedback_subject,
                            context.getString(R.string.app_name),
                            context.packageName
                        )
                        val deviceName = Build.MODEL
                        val androidName = Build.VERSION.SDK_INT
                        val body = context.getString(
                            R.string.email_feedback_body,
                            context.getString(R.string.app_name)
                        )
                        // The sent-from template is filled with Build.MODEL, a fixed string and
                        // the numeric SDK level, in that order.
                        val sentFrom = context.getString(
                            R.string.email_feedback_sent_from,
                            deviceName,
                            "2.0",
                            androidName
                        )
                        val builder = StringBuilder()
                        // The message starts with four blank lines, followed by the body and the
                        // sent-from text, each preceded by a dashed separator line.
                        builder.append("\n\n\n\n-------------------------------\n")
                        builder.append(body)
                        builder.append("\n-------------------------------\n")
                        builder.append(sentFrom)
                        context.sendEmail(arrayOf("feedback@support.example"), subject, builder.toString())
                    } catch (e: Exception) {
                        // Any exception from building the text or from sendEmail is caught here
                        // and reported with a toast instead of being propagated.
                        e.printStackTrace()
                        Toast.makeText(
                            context,
                            context.getString(R.string.install_application_email),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // The flag is written before the store is opened, so it stays set even if
                    // openStoreForReview throws.
                    AppPreferences.put(true, "IS_SUBMIT_RATE")
                    context.openStoreForReview(context.packageName)
                }
            }
        }
    }
}
