/*
 * Used as a plain function value. Each call builds a new form fragment, puts the model into its
 * arguments as a Serializable, and hands the fragment to FragmentNavigator for the full-screen
 * container under a fixed tag.
 */
package app.qrcode.listeners

import android.os.Bundle
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.CreateQRModel
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.CreateFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.CreateQRFragment
import utils.FragmentNavigator

/** A tapped create option: opens its form (CreateQRFragment, "KEY_QR_CREATE") over the tabs. */
class CreateQrCallback(private val fragment: CreateFragment) : (CreateQRModel) -> Unit {
    override fun invoke(model: CreateQRModel) {
        val form = CreateQRFragment().apply {
            arguments = Bundle().apply { putSerializable("KEY_QR_CREATE", model) }
        }
        // fragment.activity is passed on as it is, so it is null if the fragment has left its
        // activity.
        FragmentNavigator.addFragment(form, fragment.activity, R.id.fl_container_full, "TAG_FRAGMENT_CREATE_QR")
    }
}
