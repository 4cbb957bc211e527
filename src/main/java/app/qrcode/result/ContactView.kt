/*
 * Custom row that inflates the scanned-contact layout into itself, binds the QRContact to it,
 * sizes the call and copy icons, and attaches click listeners to them. Both listeners receive this
 * view and the binding, so they read the contact from the binding when clicked.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.QrContactBindingBase
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRContact
import ui.touch.ViewUtils

/**
 * The view is built in code with an activity and a contact, so it lacks the standard XML
 * constructors that this lint check expects.
 */
@SuppressLint("ViewConstructor")
class ContactView(activity: FragmentActivity, contact: QRContact)
    : LinearLayout(activity) {

    lateinit var binding: QrContactBindingBase

    init {
        val layoutInflater = LayoutInflater.from(activity)
        // With attachToRoot true, the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_scan_contact, this, true)
        binding.contact = contact

        ViewUtils.setScaledSize(binding.imgCall, 64, 0)
        ViewUtils.setScaledSize(binding.imgCopy, 64, 0)

        // Listeners are attached after binding.contact is set, so the copy handler finds the
        // contact on the binding.
        binding.imgCopy.setOnClickListener(ContactCopyListener(this, binding))
        binding.imgCall.setOnClickListener(ContactCallListener(this, binding))
    }
}
