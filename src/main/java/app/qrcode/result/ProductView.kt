/*
 * Custom view that inflates the scanned-product layout into itself, binds the QRProduct, and makes
 * the copy button put the product code on the clipboard through ProductCopyListener.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.QrProductBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QRProduct

@SuppressLint("ViewConstructor")
class ProductView(activity: FragmentActivity, var qrProduct : QRProduct)
    : LinearLayout(activity) {

    lateinit var binding: QrProductBinding

    init {
        val layoutInflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_scan_product, this, true)
        // The binding gets qrProduct only here, so reassigning it later changes what is copied but
        // not what is displayed.
        binding.product = qrProduct

        binding.copyText.setOnClickListener(ProductCopyListener(this))
    }
}
