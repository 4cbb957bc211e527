/*
 * Handles taps on the QR screen's bottom navigation bar for one ScanQRActivity, whose binding it
 * reads to find the tab that is selected now. Each known tab id maps to three things: a new page
 * fragment, a back-stack tag and an analytics event. The event is logged first. Then the page
 * replaces whatever fl_container_qr shows, through FragmentNavigator.
 */
package listeners

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationBarView
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.views.activities.qr_code.ScanQRActivity
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.CreateFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.HistoryQRFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.SettingQRFragment
import ui.touch.ToastUtils
import utils.FragmentNavigator

/**
 * The QR screen's bottom navigation: each of the four tabs puts its page into fl_container_qr.
 * Choosing the tab already shown changes nothing.
 */
class NavItemSelectedListener(private val activity: ScanQRActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // A tap on the tab already selected returns true at once. No fragment is built, no event
        // is logged, and the back stack gets no duplicate entry.
        if (item.itemId == activity.mBinding.navScan.selectedItemId) return true
        // Each tab yields a fresh fragment with its tag and event. An unknown id returns false,
        // which tells the bar not to select that item.
        val (fragment: Fragment, tag, event) = when (item.itemId) {
            R.id.item_scan -> Triple(ScanQRFragment(), "TAG_FRAGMENT_SCAN_QR", LogEvents.QR_SCAN)
            R.id.item_create -> Triple(CreateFragment(), "TAG_FRAGMENT_CREATE", LogEvents.QR_CREATE)
            R.id.item_history -> Triple(HistoryQRFragment(), "TAG_FRAGMENT_HISTORY_QR", LogEvents.QR_HISTORY)
            R.id.item_setting -> Triple(SettingQRFragment(), "TAG_FRAGMENT_SETTING_QR", LogEvents.QR_SETTING)
            else -> return false
        }
        ToastUtils.logEvent(activity, event)
        // The tag is also the back-stack name, so every real tab switch adds one entry that Back
        // can pop.
        FragmentNavigator.replaceFragment(fragment, activity, R.id.fl_container_qr, tag)
        return true
    }
}
