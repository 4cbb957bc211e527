/*
 * Shows one scanned QR result and runs the action that fits its type. initViews reads a QRScan
 * from the fragment arguments and may save it to history through the view model. It then loads or
 * hides a banner ad and adds one result view for the scan's type to llAddView. onClick splits
 * valueScan again per type to build the matching intent for the main button, and hands the scan to
 * ScanActionUtils for the share button. Both places read the lateinit qrResult set in initViews
 * and must agree on the colon-separated field layout of each type. The shared AdManager.adView is
 * paused, resumed and destroyed along with this fragment's lifecycle.
 */
package com.mirorix.documentreader.pdfreader.views.fragments.qr_code

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import actions.ScanActionUtils
import app.ads.AdCallback
import app.ads.AdManager
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import com.mirorix.documentreader.pdfreader.models.qr_code.QRContact
import com.mirorix.documentreader.pdfreader.models.qr_code.QREmail
import com.mirorix.documentreader.pdfreader.models.qr_code.QREvent
import com.mirorix.documentreader.pdfreader.models.qr_code.QRIsbn
import com.mirorix.documentreader.pdfreader.models.qr_code.QRLocation
import com.mirorix.documentreader.pdfreader.models.qr_code.QRPhone
import com.mirorix.documentreader.pdfreader.models.qr_code.QRProduct
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan
import com.mirorix.documentreader.pdfreader.models.qr_code.QRSms
import com.mirorix.documentreader.pdfreader.models.qr_code.QRText
import com.mirorix.documentreader.pdfreader.models.qr_code.QRUrl
import com.mirorix.documentreader.pdfreader.models.qr_code.QRWifi
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR
import app.databinding.FragmentResultScanBinding
import parser.EventParser
import preferences.AppPreferences
import app.qrcode.result.ContactView
import app.qrcode.result.EmailView
import app.qrcode.result.EventView
import app.qrcode.result.IsbnView
import app.qrcode.result.LocationView
import app.qrcode.result.PhoneView
import app.qrcode.result.ProductView
import app.qrcode.result.SmsView
import app.qrcode.result.TextResultView
import app.qrcode.result.UrlView
import app.qrcode.result.WifiView
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.makeGone
import ui.touch.makeVisible
import ui.touch.setScaledSize
import app.qrcode.HistoryViewModel

class ResultScanFragment : BaseFragment<FragmentResultScanBinding>(), ClickCallback {
    /**
     * Assigned only in initViews from the arguments; as a lateinit property, any read before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var qrResult: QRScan
    /**
     * Built on first use, which is the addHistory call in initViews; ViewModelProvider(this)
     * scopes it to this fragment.
     */
    private val viewModel: HistoryViewModel by lazy {
        ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_result_scan

    override fun onDestroyView() {
        // adView lives in AdManager rather than in this fragment, so the banner is destroyed here
        // before the view hierarchy goes away.
        AdManager.adView?.destroy()

        super.onDestroyView()
    }

    override fun onPause() {
        // Pause runs before super.onPause and resume after super.onResume, so the ad is only
        // active between the two lifecycle callbacks.
        AdManager.adView?.pause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        AdManager.adView?.resume()
    }

    /**
     * TouchFeedback calls this for the three views registered in initListeners, and the branch is
     * picked by view id.
     */
    override fun onClick(event: MotionEvent, view: View) {
        when (view.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }

            R.id.btnFunScan -> {
                // Copies the lateinit property into a local val for the let block; scan types with
                // no branch below fall to the empty else and do nothing.
                val qrResult = qrResult
                activity?.let { activity ->
                    when (qrResult.typeScan) {
                        TypeQR.WIFI -> {
                            // Splits on every ':', so for example "Home:secret:2" gives network
                            // Home, password secret and 2; fields may not hold ':' themselves, and
                            // a non-numeric third field makes toInt throw NumberFormatException.
                            val strings = qrResult.valueScan.split(":")
                            val wifi = QRWifi(strings[0], strings[1], strings[2].toInt())
                            ScanActionUtils.connectWifi(activity, wifi.network, wifi.password)
                        }
                        TypeQR.URL -> {
                            val url = QRUrl(qrResult.valueScan).url
                            ScanActionUtils.openBrowser(activity, url)
                        }
                        TypeQR.TEXT -> {
                            // The text goes to the system clipboard under the label "label", then
                            // the text_copy string is shown as a short toast.
                            val text = QRText(qrResult.valueScan).text
                            val clipboard =
                                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("label", text)
                            clipboard.setPrimaryClip(clip)

                            Toast.makeText(
                                activity,
                                activity.resources.getString(R.string.text_copy),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        TypeQR.SMS -> {
                            // The payload is the number, then the body, which keeps any ':' of its own.
                            val strings = qrResult.valueScan.split(":", limit = 2)
                            // For "5551234:Hi: there" this gives number 5551234 and body "Hi:
                            // there"; a payload with no ':' leaves strings[1] out of range.
                            val sms = QRSms(strings[0], strings[1])
                            val smsIntent: Intent
                            val phoneNumber: String = sms.numberPhone
                            val smsMsg: String = sms.body
                            smsIntent =
                                Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null))
                            smsIntent.putExtra("sms_body", smsMsg)
                            smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(smsIntent)
                        }

                        TypeQR.PHONE -> {
                            val number = QRPhone(qrResult.valueScan).number
                            val intent = Intent(Intent.ACTION_DIAL)
                            // ACTION_DIAL with a tel: URI opens the dialer with the number filled
                            // in but does not place the call.
                            intent.data = Uri.parse("tel:$number")
                            activity.startActivity(intent)
                        }

                        TypeQR.EMAIL -> {
                            // The payload is address, subject and body, in that order. The body keeps
                            // any ':' of its own; one in the subject shifts the rest into the body.
                            val strings = qrResult.valueScan.split(":", limit = 3)
                            val email = QREmail(strings[0], strings[1], strings[2])
                            val mailTo = email.email
                            val subject: String = email.subject
                            val body: String = email.body
                            val intent = Intent(Intent.ACTION_SENDTO)
                            val data = Uri.fromParts("mailto", mailTo, null)
                            intent.data = data
                            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                            intent.putExtra(Intent.EXTRA_TEXT, body)
                            // Only this branch checks for a handler first, so with no mail app
                            // installed the button silently does nothing.
                            if (intent.resolveActivity(activity.packageManager) != null) {
                                activity.startActivity(intent)
                            }
                        }

                        TypeQR.CONTACT -> {
                            val strings = qrResult.valueScan.split(":")
                            // Three fields are read into QRContact, but only name and phoneNumber
                            // are passed to the contact insert screen.
                            val contact = QRContact(strings[0], strings[1], strings[2])
                            val name: String = contact.name
                            val phoneNumber: String = contact.phoneNumber
                            val contactIntent =
                                Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                            contactIntent.putExtra(ContactsContract.Intents.Insert.NAME, name)
                            contactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
                            activity.startActivity(contactIntent)
                        }

                        TypeQR.ISBN -> {
                            // The bare code goes to openBrowser, the same call the URL branch uses
                            // for a link.
                            val isbn = QRIsbn(qrResult.valueScan).code
                            ScanActionUtils.openBrowser(activity, isbn)
                        }

                        TypeQR.PRODUCT -> {
                            val code = QRProduct(qrResult.valueScan).code
                            ScanActionUtils.openBrowser(activity, code)
                        }

                        TypeQR.EVENT -> {
                            // EventParser builds the QREvent; its start and end become the begin
                            // and end time extras, and name, description and location fill the
                            // remaining calendar fields.
                            val event: QREvent = EventParser.parse(qrResult.valueScan)

                            val intent = Intent(Intent.ACTION_INSERT)
                                .setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start)
                                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.end)
                                .putExtra(CalendarContract.Events.TITLE, event.name)
                                .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
                                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
                            activity.startActivity(intent)
                        }

                        TypeQR.LOCATION -> {
                            val strings = qrResult.valueScan.split(":")
                            val location =
                                QRLocation(strings[0].toDouble(), strings[1].toDouble())
                            val gmmIntentUri =
                                Uri.parse("geo:${location.latitude},${location.longitude}")
                            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            // setPackage limits the intent to the Google Maps app, so if that app
                            // is missing startActivity throws ActivityNotFoundException.
                            mapIntent.setPackage("com.google.android.apps.maps")
                            activity.startActivity(mapIntent)
                        }

                        else -> {}
                    }
                }
            }

            R.id.btnShare -> {
                // Sharing needs no per-type parsing here, because the whole QRScan is passed to
                // ScanActionUtils.shareQr.
                val qrResult = qrResult
                activity?.let { activity ->
                    ScanActionUtils.shareQr(activity, qrResult)
                }
            }
        }
    }

    override fun initViews() {
        // The scan must arrive as a Serializable QRScan under KEY_QR_RESULT; if that key is
        // missing, the !! throws NullPointerException.
        if (arguments != null) {
            qrResult =
                (arguments?.getSerializable("KEY_QR_RESULT") as QRScan?)!!
            // Setting qrScan on the binding lets the layout's data binding show fields of the scan
            // directly.
            binding.qrScan = qrResult
        }

        // addHistory runs on every initViews call while the KEY_SWITCH_HISTORY preference reads
        // true.
        val isSaveHistory = AppPreferences.get(true, "KEY_SWITCH_HISTORY") as Boolean

        if (isSaveHistory) {
            viewModel.addHistory(qrResult)
        }

        // The banner container stays in its layout state until onAdLoaded shows it or onFailed
        // hides it; with REMOVE_ADS true, no load starts and it is hidden at once.
        val removeAds = AppPreferences.get(false, "REMOVE_ADS") as Boolean
        if (!removeAds) {
            activity?.let {
                AdManager.loadBanner(it, binding.layoutAdBanner.adViewContainer, object : AdCallback {
                    override fun onAdLoaded() {
                        binding.rlContainerBanner.makeVisible()
                    }

                    override fun onFailed() {
                        binding.rlContainerBanner.makeGone()
                    }
                })
            }

        } else {
            binding.rlContainerBanner.makeGone()
        }


        // Each branch parses valueScan exactly as the matching onClick branch does, so a layout
        // change for a type must be made in both places.
        activity?.let { activity ->
            when (qrResult.typeScan) {
                TypeQR.WIFI -> {
                    // Same three-field split as the Wi-Fi action, so the same
                    // NumberFormatException applies if the third part is not an integer.
                    val strings = qrResult.valueScan.split(":")
                    val wifi = QRWifi(strings[0], strings[1], strings[2].toInt())
                    val wifiView = WifiView(activity, wifi)

                    binding.llAddView.addView(wifiView)
                }

                TypeQR.URL -> {
                    val url = QRUrl(qrResult.valueScan)
                    val urlView = UrlView(activity, url)

                    binding.llAddView.addView(urlView)
                }

                TypeQR.TEXT -> {
                    val text = QRText(qrResult.valueScan)
                    val textView = TextResultView(activity, text)

                    binding.llAddView.addView(textView)
                }

                TypeQR.SMS -> {
                    // The limit of 2 keeps any ':' inside the SMS body, matching the action
                    // branch.
                    val strings = qrResult.valueScan.split(":", limit = 2)
                    val sms = QRSms(strings[0], strings[1])
                    val smsView = SmsView(activity, sms)

                    binding.llAddView.addView(smsView)
                }

                TypeQR.PHONE -> {
                    val phone = QRPhone(qrResult.valueScan)
                    val phoneView = PhoneView(activity, phone)

                    binding.llAddView.addView(phoneView)
                }

                TypeQR.EMAIL -> {
                    // The limit of 3 keeps any ':' inside the email body, matching the action
                    // branch.
                    val strings = qrResult.valueScan.split(":", limit = 3)
                    val email = QREmail(strings[0], strings[1], strings[2])
                    val emailView = EmailView(activity, email)

                    binding.llAddView.addView(emailView)
                }

                TypeQR.CONTACT -> {
                    val strings = qrResult.valueScan.split(":")
                    val contact = QRContact(strings[0], strings[1], strings[2])
                    val contactView = ContactView(activity, contact)

                    binding.llAddView.addView(contactView)
                }

                TypeQR.ISBN -> {
                    val isbn = QRIsbn(qrResult.valueScan)
                    val isbnView = IsbnView(activity, isbn)

                    binding.llAddView.addView(isbnView)
                }

                TypeQR.PRODUCT -> {
                    val product = QRProduct(qrResult.valueScan)
                    val productView = ProductView(activity, product)

                    binding.llAddView.addView(productView)
                }

                TypeQR.EVENT -> {
                    // EventParser.parse runs here and again on each button press, so both calls
                    // see the same payload.
                    val event: QREvent = EventParser.parse(qrResult.valueScan)
                    val eventView = EventView(activity, event)

                    binding.llAddView.addView(eventView)
                }

                TypeQR.LOCATION -> {
                    // Latitude then longitude, as in the map action, and only the first two parts
                    // are read.
                    val strings = qrResult.valueScan.split(":")
                    val location = QRLocation(strings[0].toDouble(), strings[1].toDouble())
                    val locationView = LocationView(activity, location)
                    binding.llAddView.addView(locationView)
                }

                else -> {}
            }
        }
    }

    override fun initListeners() {
        // Registers this fragment as the callback for exactly the three view ids that onClick
        // handles.
        TouchFeedback.attachTouchFeedback(binding.imgBack, this)
        TouchFeedback.attachTouchFeedback(binding.btnFunScan, this)
        TouchFeedback.attachTouchFeedback(binding.btnShare, this)
    }

    /**
     * Scaling waits until the view is ready, after binding exists, so scaleViews can touch the
     * views.
     */
    override fun onViewReady() = scaleViews()

    override fun initObservers() {}

    /**
     * The two buttons get the same 428 by 128 scaled size, and the two icons share 64 with a
     * second argument of 0.
     */
    fun scaleViews() {
        with(binding) {
            imgType.setScaledSize(64, 0)
            btnFunScan.setScaledSize(428, 128)
            btnShare.setScaledSize(428, 128)
            imgBack.setScaledSize(64, 0)
        }
    }
}
