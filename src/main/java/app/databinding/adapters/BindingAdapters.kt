/*
 * Data binding adapters that turn a scan type into an icon and a millisecond timestamp into text.
 * setScanIcon maps each listed TypeQR value to a drawable and passes it to loadIcon, which loads
 * it with Glide. A null or unlisted type returns early and leaves the view's current image in
 * place.
 */
package app.databinding.adapters

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR
import java.text.SimpleDateFormat
import java.util.Locale

object BindingAdapters {

    @SuppressLint("UseCompatLoadingForDrawables")
    @JvmStatic
    @BindingAdapter("typeScan")
    fun setScanIcon(imgIcon: ImageView, typeScan: TypeQR?) {
        val resId = when (typeScan) {
            TypeQR.WIFI -> R.drawable.icon_scan_wifi
            TypeQR.TEXT -> R.drawable.icon_scan_text
            TypeQR.PHONE -> R.drawable.icon_scan_phone
            TypeQR.EMAIL -> R.drawable.icon_scan_email
            TypeQR.SMS -> R.drawable.icon_scan_sms
            TypeQR.URL -> R.drawable.icon_scan_url
            TypeQR.CONTACT -> R.drawable.icon_scan_contact
            TypeQR.EVENT -> R.drawable.icon_scan_event
            TypeQR.PRODUCT -> R.drawable.icon_scan_product
            TypeQR.ISBN -> R.drawable.icon_scan_isbn
            TypeQR.LOCATION -> R.drawable.icon_scan_location
            else -> return
        }
        loadIcon(imgIcon, resId)
    }
    @JvmStatic
    fun loadIcon(imgIcon: ImageView, @DrawableRes resId: Int) {
        // The Glide request is built from GlobalApp's context rather than from the ImageView's
        // own.
        val context = GlobalApp.getAppContext()
        Glide.with(context)
            .load(resId)
            .into(imgIcon)
    }

    @JvmStatic
    @BindingAdapter("setFormattedTime")
    fun setFormattedTime(textView: TextView, time: Long) {
        // The pattern puts a 24-hour hour:minute before year/month/day. Locale.ENGLISH fixes the
        // output format whatever the device locale.
        val sdf = SimpleDateFormat("HH:mm yyyy/MM/dd", Locale.ENGLISH)
        // SimpleDateFormat.format takes the Long as epoch milliseconds and reads it in the default
        // time zone.
        val formattedTime = sdf.format(time)
        textView.text = formattedTime
    }


}
