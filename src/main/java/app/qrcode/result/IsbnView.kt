/*
 * Shows a scanned ISBN by inflating its layout as this view's own child and binding isbn once.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.QRIsbnBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRIsbn

@SuppressLint("ViewConstructor")
class IsbnView(activity: FragmentActivity, var isbn : QRIsbn)
    : LinearLayout(activity) {

    /**
     * Assigned first in init, so it holds a value before any click handler can run.
     */
    lateinit var binding: QRIsbnBinding

    init {
        val layoutInflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_scan_isbn, this, true)
        binding.isbn = isbn

        // Only copyText gets a click listener in this view.
        binding.copyText.setOnClickListener(IsbnCopyListener(this))
    }

}
