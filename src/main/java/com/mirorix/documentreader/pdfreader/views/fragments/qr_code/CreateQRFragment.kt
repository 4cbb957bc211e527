/*
 * Shows the input form for one kind of QR code, plus an optional banner ad. The CreateQRModel
 * arrives as a serializable argument, and its typeQR picks which form view is added to llViewAdd.
 * The back and create buttons get listeners that receive this fragment. The shared
 * AdManager.adView is paused, resumed and destroyed along with this fragment's lifecycle.
 */
package com.mirorix.documentreader.pdfreader.views.fragments.qr_code

import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import com.mirorix.documentreader.pdfreader.models.qr_code.CreateQRModel
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR
import app.qrcode.form.EmailFormView
import app.qrcode.form.EventFormView
import app.qrcode.form.LocationFormView
import app.qrcode.form.PhoneFormView
import app.qrcode.form.SmsFormView
import app.qrcode.form.TextFormView
import app.qrcode.form.CreateUrlView
import app.qrcode.form.CreateWifiView
import app.qrcode.form.ContactFormView
import app.qrcode.result.CopyUrlOrCreateClickListener
import clicks.QrBackClickListener
import app.ads.AdCallback
import app.ads.AdManager
import app.databinding.FragmentCreateQrBinding
import ui.touch.ViewUtils
import preferences.AppPreferences

class CreateQRFragment : BaseFragment<FragmentCreateQrBinding>() {
    /**
     * Assigned in initViews, and only when arguments are present.
     */
    lateinit var createQRModel: CreateQRModel

    override fun onDestroy() {
        // Destroyed before super.onDestroy, which releases the shared banner whenever this
        // fragment goes away.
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

    override fun initViews() {
        val arg = arguments
        if (arg != null) {
            // The cast assumes the caller stored a CreateQRModel under this key; a value of any
            // other type throws ClassCastException.
            createQRModel = arg.getSerializable("KEY_QR_CREATE") as CreateQRModel
            binding.tvTypeCreate.text = createQRModel.typeQR.name
            activity?.run {
                // Each supported type maps to one form view built with the activity as context;
                // for example, TypeQR.SMS adds an SmsFormView. Any other type yields null, and the
                // container then stays empty.
                val view = when (createQRModel.typeQR) {
                    TypeQR.WIFI -> {
                        CreateWifiView(this)
                    }
                    TypeQR.URL -> {
                        CreateUrlView(this)
                    }
                    TypeQR.TEXT -> {
                        TextFormView(this)
                    }
                    TypeQR.PHONE -> {
                        PhoneFormView(this)
                    }
                    TypeQR.CONTACT -> {
                        ContactFormView(this)
                    }
                    TypeQR.SMS -> {
                        SmsFormView(this)
                    }
                    TypeQR.LOCATION -> {
                        LocationFormView(this)
                    }
                    TypeQR.EVENT -> {
                        EventFormView(this)
                    }
                    TypeQR.EMAIL -> {
                        EmailFormView(this)
                    }
                    else -> {
                        null
                    }
                }
                if (view != null) {
                    binding.llViewAdd.addView(view)
                }
            }
        }

        // Defaults to false, so ads load unless the REMOVE_ADS flag was stored as true.
        val removeAds: Boolean = AppPreferences.get(false, "REMOVE_ADS")
        if (!removeAds) {
            activity?.run {
                // The banner container is shown only once an ad has loaded and is hidden if
                // loading fails, so no empty ad slot stays on screen.
                AdManager.loadBanner(
                    this,
                    binding.layoutAdBanner.adViewContainer,
                    object : AdCallback {
                        override fun onFailed() {
                            ViewUtils.makeGone(binding.rlContainerBanner)
                        }

                        override fun onAdLoaded() {
                            ViewUtils.makeVisible(binding.rlContainerBanner)
                        }
                    }
                )
            }
        } else {
            ViewUtils.makeGone(binding.rlContainerBanner)
        }
    }

    override fun initObservers() {
        binding.imgBack.setOnClickListener(QrBackClickListener(1, this))
        binding.btnCreate.setOnClickListener(CopyUrlOrCreateClickListener(1, this))
    }

    override fun initListeners() {
        ViewUtils.setScaledSize(binding.imgBack, 64, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_qr
    }
}
