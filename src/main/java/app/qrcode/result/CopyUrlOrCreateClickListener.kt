/*
 * One click listener serves two screens, chosen by kind. For a scanned URL it puts the text on the
 * clipboard and confirms with a toast. For the create form it reads the content from the form view
 * that matches the model's type. It then wraps that content, the current time and the model's type
 * and format in a QRCreate, and swaps the form for the result page that carries it.
 */
package app.qrcode.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.widget.Toast.makeText
import androidx.core.view.get
import utils.FragmentNavigator
import app.qrcode.form.ContactFormView
import app.qrcode.form.CreateUrlView
import app.qrcode.form.CreateWifiView
import app.qrcode.form.EmailFormView
import app.qrcode.form.EventFormView
import app.qrcode.form.LocationFormView
import app.qrcode.form.PhoneFormView
import app.qrcode.form.SmsFormView
import app.qrcode.form.TextFormView
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.CreateQRFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment
import ui.touch.ToastUtils
import java.util.Calendar

/**
 * When kind is 0, target must be a UrlView and its URL is copied. Any other kind treats target as
 * a CreateQRFragment. A mismatched target throws ClassCastException.
 */
class CopyUrlOrCreateClickListener(
    private val kind: Int,
    private val target: Any
) :  View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 ->  {
                // The cast runs on every click, not at construction, so a wrong target fails only
                // when the control is tapped.
                val holder = (target as UrlView)
                val context = holder.context
                // The URL is read when the click happens, so the copy follows whatever URL the
                // holder shows at that moment.
                val text = holder.qrUrl.url
                val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The clip's label is a fixed string, and the URL is the clip's only item.
                val clip = ClipData.newPlainText("label", text)

                clipboard.setPrimaryClip(clip)
                // The text result's copy listener shows the same text_copy message.
                val message = context.resources.getString(R.string.text_copy)
                makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            else -> {
                val fragment = (target as CreateQRFragment)
                // activity is null once the fragment is detached, and then the click does nothing.
                val activity = fragment.activity
                if (activity != null) {
                    // The creation time is stored in epoch milliseconds.
                    val timestamp = Calendar.getInstance().timeInMillis
                    // This takes the first child of llViewAdd, which throws if the container is
                    // empty. That child must be the form view for typeQR, or the cast below
                    // throws.
                    val formView = fragment.mBinding.llViewAdd[0]
                    // The model's typeQR picks which form view class is expected, and it is also
                    // the type the QRCreate records.
                    val qrModel  = fragment.createQRModel

                    // A type with no form listed here gives empty content, but a QRCreate is still
                    // built.
                    val qrString = when (qrModel.typeQR) {
                        TypeQR.WIFI -> (formView as CreateWifiView).getValue()
                        TypeQR.URL -> (formView as CreateUrlView).getValue()
                        TypeQR.TEXT -> (formView as TextFormView).value
                        TypeQR.SMS -> (formView as SmsFormView).value
                        TypeQR.PHONE -> (formView as PhoneFormView).value
                        TypeQR.EMAIL -> (formView as EmailFormView).value
                        TypeQR.CONTACT -> (formView as ContactFormView).value
                        TypeQR.EVENT -> (formView as EventFormView).value
                        TypeQR.LOCATION -> (formView as LocationFormView).value
                        else -> ""
                    }
                    // time is the moment of the click and content is the form text; the type and
                    // format are copied from the model unchanged.
                    val qr = QRCreate(
                        time = timestamp,
                        content = qrString,
                        typeQR = qrModel.typeQR,
                        typeFormat = qrModel.typeFormat
                    )

                    // Navigation only happens inside ScanQRActivity; in any other host the built
                    // QRCreate is dropped.
                    if (activity is ScanQRActivity) {
                        // The event is logged only when the result page is actually opened.
                        ToastUtils.logEvent(activity, LogEvents.QR_RESULT_CREATE)

                        val bundle = Bundle()
                        // putSerializable needs QRCreate to be Serializable for it to travel in
                        // the arguments bundle.
                        bundle.putSerializable("KEY_CREATE_MODEL", qr)
                        // A new result fragment is built on each click, so every tap opens a fresh
                        // page.
                        val resultFragment = ResultCreateFragment()
                        resultFragment.setArguments(bundle)
                        // This is a replace, not an add: the form leaves the container and the
                        // result page takes its place under its own tag.
                        FragmentNavigator.replaceFragment(
                            resultFragment,
                            activity,
                            R.id.fl_container_full, "TAG_FRAGMENT_RESULT_CREATE_QR"
                        )
                    }
                }
            }
        }
    }
}
