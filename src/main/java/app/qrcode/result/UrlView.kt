/*
 * Shows a scanned URL by inflating its layout as this view's child and binding qrUrl once. Its
 * copy action goes through CopyUrlOrCreateClickListener, which takes a kind number and this view.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.QrUrlBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRUrl

@SuppressLint("ViewConstructor")
class UrlView(activity: FragmentActivity, var qrUrl : QRUrl)
    : LinearLayout(activity) {

    /**
     * Assigned in the first steps of init, before any click handler is attached.
     */
    lateinit var binding: QrUrlBinding

    init {
        val layoutInflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_scan_url, this, true)
        binding.qrUrl = qrUrl

        // Kind 0 makes CopyUrlOrCreateClickListener copy qrUrl.url, which it reads from this view at click
        // time.
        binding.tvCopy.setOnClickListener(CopyUrlOrCreateClickListener(0,this))
    }

}
