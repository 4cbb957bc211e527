/*
 * Custom view that inflates the scanned-event layout into this LinearLayout and hands the QREvent
 * to the binding for display.
 */
package app.qrcode.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.QREventBaseBinding
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.QREvent

@SuppressLint("ViewConstructor")
class EventView(activity: FragmentActivity, event : QREvent)
    : LinearLayout(activity) {

    init {
        val layoutInflater = LayoutInflater.from(activity)
        // Passing this with attachToRoot true puts the inflated layout inside this view, so adding
        // the EventView adds the whole event display.
        val binding : QREventBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_scan_event, this, true)
        binding.event = event
    }

}
