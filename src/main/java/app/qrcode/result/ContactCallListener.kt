/*
 * Reads the phone number from the binding's contact at click time and hands a tel: URI to the
 * dialer, which only fills it in and does not place the call. With no contact or no number the tap
 * does nothing.
 */
package app.qrcode.result

import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding.QrContactBindingBase

/** The call icon of a scanned contact: opens the dialer on the contact's phone number. */
class ContactCallListener(private val owner: ContactView, private val binding: QrContactBindingBase) : View.OnClickListener {
    override fun onClick(v: View?) {
        val number = binding.contact?.phoneNumber ?: return
        owner.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
