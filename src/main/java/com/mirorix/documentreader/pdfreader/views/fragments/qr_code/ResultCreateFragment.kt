/*
 * Shows the QR code made from a creation model passed in the fragment arguments. It rebuilds a
 * typed model from the stored ':'-joined value, adds the matching result view, and gives the raw
 * value and format to the view model, which encodes the QR code in a coroutine. Two color lists
 * feed foreground and background choices to the view model's listeners, and observers receive the
 * bitmap, the encode error state and the saved URI. A banner ad loads unless the REMOVE_ADS
 * preference is true, and the shared ad view follows this fragment's pause, resume and destroy.
 */
package com.mirorix.documentreader.pdfreader.views.fragments.qr_code

import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.adapter.ColorAdapter
import app.ads.AdCallback
import app.ads.AdManager
import app.databinding.FragmentResultCreateBinding
import app.qrcode.listeners.NavigateBackClickListener
import app.qrcode.listeners.BackArrowClickListener
import app.qrcode.listeners.QRBitmapObserver
import app.qrcode.listeners.ResultDialogObserver
import app.qrcode.listeners.BackgroundColorAction
import app.qrcode.listeners.ForegroundColorAction
import app.qrcode.listeners.SaveQRClickListener
import app.qrcode.listeners.VisibilityObserver
import app.qrcode.CreateViewModel
import app.qrcode.encodeQrCoroutine
import app.qrcode.result.ContactView
import app.qrcode.result.EmailView
import app.qrcode.result.EventView
import app.qrcode.result.LocationView
import app.qrcode.result.PhoneView
import app.qrcode.result.SmsView
import app.qrcode.result.TextResultView
import app.qrcode.result.UrlView
import app.qrcode.result.WifiView
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import com.mirorix.documentreader.pdfreader.models.qr_code.QRContact
import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate
import com.mirorix.documentreader.pdfreader.models.qr_code.QREmail
import com.mirorix.documentreader.pdfreader.models.qr_code.QRLocation
import com.mirorix.documentreader.pdfreader.models.qr_code.QRPhone
import com.mirorix.documentreader.pdfreader.models.qr_code.QRSms
import com.mirorix.documentreader.pdfreader.models.qr_code.QRText
import com.mirorix.documentreader.pdfreader.models.qr_code.QRUrl
import com.mirorix.documentreader.pdfreader.models.qr_code.QRWifi
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR
import preferences.AppPreferences
import parser.EventParser
import ui.touch.makeGone
import ui.touch.makeVisible
import ui.touch.setScaledSize
import kotlinx.coroutines.launch

class ResultCreateFragment  : BaseFragment<FragmentResultCreateBinding>() {

    /**
     * Set only in initViews from the "KEY_CREATE_MODEL" argument; reading it before then, or when
     * arguments are null, throws UninitializedPropertyAccessException.
     */
    lateinit var resultQR: QRCreate
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, so
     * every listener and observer shares one instance.
     */
    val viewModel: CreateViewModel by lazy {
        ViewModelProvider(this)[CreateViewModel::class.java]
    }

    private lateinit var colorQRAdapter: ColorAdapter
    private lateinit var colorBackGroundAdapter: ColorAdapter

    override fun onDestroy() {
        // AdManager.adView is held on a shared object, so this fragment pauses, resumes and
        // destroys it in step with its own lifecycle.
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
        // With null arguments nothing here runs: no result view, no color adapters and no
        // encoding, though the ad code below still runs.
        arguments?.let { it ->
            resultQR = it.getSerializable("KEY_CREATE_MODEL") as QRCreate
            
            activity?.let {
                // Multi-field values are stored separated by ':'
                when (resultQR.typeCreate) {
                    TypeQR.WIFI -> {
                        // Splits with no limit and reads three parts, the third as an Int;
                        // "Home:pass:2" gives QRWifi("Home", "pass", 2), and fewer parts throw
                        // IndexOutOfBoundsException.
                        val data = resultQR.valueCreate.split(":")
                        val wifi = QRWifi(data[0], data[1], data[2].toInt())
                        addResultView(WifiView(it, wifi), wifi.rawValue)
                    }
                    TypeQR.URL -> {
                        val url = QRUrl(resultQR.valueCreate)
                        addResultView(UrlView(it, url), url.rawValue)
                    }
                    TypeQR.TEXT -> {
                        val text = QRText(resultQR.valueCreate)
                        addResultView(TextResultView(it, text), text.rawValue)
                    }
                    TypeQR.SMS -> {
                        // Needs at least two ':'-separated parts; the body keeps any ':' of its own.
                        val data = resultQR.valueCreate.split(":", limit = 2)
                        // "123:hi:there" gives number "123" and body "hi:there"; a value with no
                        // ':' throws on data[1].
                        val sms = QRSms(data[0], data[1])
                        addResultView(SmsView(it, sms), sms.rawValue)
                    }
                    TypeQR.PHONE -> {
                        val phone = QRPhone(resultQR.valueCreate)
                        addResultView(PhoneView(it, phone), phone.rawValue)
                    }
                    TypeQR.EMAIL -> {
                        // Needs at least three ':'-separated parts; the body keeps any ':' of its own.
                        val data = resultQR.valueCreate.split(":", limit = 3)
                        val email = QREmail(data[0], data[1], data[2])
                        addResultView(EmailView(it, email), email.getRawValue())
                    }
                    TypeQR.CONTACT -> {
                        // Split with no limit, so only the first three parts are used and fewer
                        // than three throw IndexOutOfBoundsException.
                        val data = resultQR.valueCreate.split(":")
                        val contact = QRContact(data[0], data[1], data[2])
                        addResultView(ContactView(it, contact), contact.getRawValue())
                    }
                    TypeQR.EVENT -> {
                        val event = EventParser.parse(resultQR.valueCreate)
                        addResultView(EventView(it, event), event.rawValue)
                    }
                    TypeQR.LOCATION -> {
                        val data = resultQR.valueCreate.split(":")
                        // "48.85:2.35" gives latitude 48.85 and longitude 2.35; a non-numeric part
                        // throws NumberFormatException.
                        val location = QRLocation(data[0].toDouble(), data[1].toDouble())
                        addResultView(LocationView(it, location), location.rawValue)
                    }
                    else -> {}
                }
            }

            // Both adapters start from the same view model colors. This one is shown in
            // rcColorQR; the background adapter is shown in rcColorBackground.
            colorQRAdapter = ColorAdapter(ForegroundColorAction(this@ResultCreateFragment))
            // Clearing first makes each adapter hold exactly the view model's colors, with no
            // leftovers.
            colorQRAdapter.colors.clear()
            colorQRAdapter.colors.addAll(viewModel.colors)
            colorQRAdapter.notifyDataSetChanged()
            colorBackGroundAdapter = ColorAdapter(BackgroundColorAction(this@ResultCreateFragment))
            colorBackGroundAdapter.colors.clear()
            colorBackGroundAdapter.colors.addAll(viewModel.colors)
            colorBackGroundAdapter.notifyDataSetChanged()
            mBinding.rcColorBackground.setHasFixedSize(true)
            mBinding.rcColorQR.setHasFixedSize(true)
            mBinding.rcColorBackground.adapter = colorBackGroundAdapter
            mBinding.rcColorQR.adapter = colorQRAdapter
            // Binds the creation model to the layout's create variable for its binding
            // expressions.
            mBinding.create = resultQR

            // addResultView has already set viewModel.text, so the format must be set as well
            // before the encode coroutine starts on viewModel.uiScope.
            viewModel.format = resultQR.typeFormat
            viewModel.uiScope.launch { viewModel.encodeQrCoroutine() }
        }
        // Defaults to false, so the banner loads unless the stored flag is true.
        val hasBilling: Boolean = AppPreferences.get(false, "REMOVE_ADS")
        if (!hasBilling) {
            activity?.let { 
                val layout = mBinding.layoutAdBanner.adViewContainer
                // The banner row is made visible only on load and made gone on failure.
                AdManager.loadBanner(it, layout, object : AdCallback {
                    override fun onAdLoaded() {
                        mBinding.rlContainerBanner.makeVisible()
                    }

                    override fun onFailed() {
                        mBinding.rlContainerBanner.makeGone()
                    }

                })
            }

        } else {
            mBinding.rlContainerBanner.makeGone()
        }
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the fragment
     * remains.
     */
    override fun initObservers() {
        viewModel.qrBitmap.observe(viewLifecycleOwner, QRBitmapObserver(this))
        viewModel.encodeError.observe(viewLifecycleOwner, VisibilityObserver(this))
        viewModel.savedUri.observe(viewLifecycleOwner, ResultDialogObserver(this))
    }

    override fun initListeners() {
        mBinding.btnSave.setOnClickListener(SaveQRClickListener(this))
        mBinding.btnCancel.setOnClickListener(NavigateBackClickListener(this))
        mBinding.ivBack.setOnClickListener(BackArrowClickListener(this))
    }

    override fun onViewReady() {
        // Scales the type icon, QR image, buttons and back arrow after the view is ready.
        mBinding.imgTypeQR.setScaledSize(64, 0)
        mBinding.imgQR.setScaledSize(600, 0)
        mBinding.btnCancel.setScaledSize(428, 128)
        mBinding.btnSave.setScaledSize(428, 128)
        mBinding.ivBack.setScaledSize(64, 0)
    }

    /**
     * Appends the view to the container and overwrites viewModel.text; initViews calls it at most
     * once, so text holds that one raw value for encoding.
     */
    fun addResultView(view: LinearLayout, rawValue: String) {
        mBinding.container.addView(view)
        viewModel.text = rawValue
    }

    /**
     * Shows or hides the title, hint, both color lists and the save button together; cancel and
     * back are left alone, so the user can still leave.
     */
    fun setContentVisibility(visibility:Int){
        mBinding.titleText.setVisibility(visibility)
        mBinding.hintText.setVisibility(visibility)
        mBinding.rcColorQR.setVisibility(visibility)
        mBinding.rcColorBackground.setVisibility(visibility)
        mBinding.btnSave.setVisibility(visibility)
    }
    /**
     * Layout resource for this fragment's FragmentResultCreateBinding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_result_create

}
