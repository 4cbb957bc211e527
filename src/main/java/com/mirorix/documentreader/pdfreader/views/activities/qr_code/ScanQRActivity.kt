/*
 * Hosts the QR section: a bottom bar whose selections go to NavItemSelectedListener, a tab
 * container that starts on the scan fragment, and a full-screen container above it for results. A
 * banner is requested unless the user is premium, and the shared AdManager.adView follows this
 * activity's pause, resume and destroy. What Back does depends on the fragment at the top of the
 * back stack.
 */
package com.mirorix.documentreader.pdfreader.views.activities.qr_code

import android.os.Bundle
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import com.mirorix.documentreader.pdfreader.models.LogEvents
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.CreateFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.HistoryQRFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultScanFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ScanQRFragment
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.SettingQRFragment
import utils.FragmentNavigator
import app.ads.AdCallback
import app.ads.AdManager
import app.databinding.ActivityQrScanBinding
import ui.touch.ToastUtils
import ui.touch.makeGone
import ui.touch.makeVisible
import listeners.NavItemSelectedListener

class ScanQRActivity : BaseActivity<ActivityQrScanBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_qr_scan

    override fun setupViews() {
        // Premium users get no banner request. For others the container shows only once an ad
        // loads, and it is hidden if loading fails.
        if (!ToastUtils.isPremium(this)) {
            AdManager.loadBanner(this, mBinding.layoutAdBanner.adViewContainer, object : AdCallback {
                override fun onAdLoaded() {
                    mBinding.rlContainerBanner.makeVisible()
                }

                override fun onFailed() {
                    mBinding.rlContainerBanner.makeGone()
                }
            })
        } else {
            mBinding.rlContainerBanner.makeGone()
        }

        mBinding.navScan.apply {
            itemIconTintList = null
            setOnItemSelectedListener(NavItemSelectedListener(this@ScanQRActivity))
            selectedItemId = R.id.item_scan
        }
        FragmentNavigator.addFragment(ScanQRFragment(), this, R.id.fl_container_qr, "TAG_FRAGMENT_SCAN_QR")
    }

    /**
     * The result fragment receives the scan as a Serializable argument under KEY_QR_RESULT. It is
     * placed in fl_container_full, over the tab content.
     */
    fun openQrResult(qrScan: QRScan) {
        ToastUtils.logEvent(this, LogEvents.QR_RESULT_SCAN)
        FragmentNavigator.addFragment(ResultScanFragment().apply {
            arguments = Bundle().apply { putSerializable("KEY_QR_RESULT", qrScan) }
        }, this, R.id.fl_container_full, "TAG_FRAGMENT_RESULT_QR")
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val stackCount = supportFragmentManager.backStackEntryCount
        // The top entry's name is looked up as a fragment tag, so a match needs entries named with
        // their fragment's tag. An empty stack gives null.
        val fragment = if (supportFragmentManager.backStackEntryCount > 0) {
            val tag = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
            supportFragmentManager.findFragmentByTag(tag)
        } else {
            null
        }

        when (fragment) {
            is HistoryQRFragment -> {
                // In History the first Back only leaves selection mode, and the next one closes
                // the activity.
                if (fragment.selectionMode) {
                    fragment.hideSelectionMode()
                    fragment.selectionMode = false
                } else {
                    finish()
                }
            }

            is ScanQRFragment, is CreateFragment, is SettingQRFragment -> finish()
            else -> {
                // Any other fragment, or none, is popped only while more than one entry is on the
                // stack, so Back never removes the last entry.
                if (stackCount > 1) super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        AdManager.adView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        AdManager.adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AdManager.adView?.resume()
    }
}
