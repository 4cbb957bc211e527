/*
 * Turns ML Kit barcode scan results into a QRScan set on scanResult for observers. Only the first
 * barcode of a batch is used; its value type picks a TypeQR and how the content string is built,
 * most structured types joining their fields with colons. Each QRScan gets id 0, the current time
 * in milliseconds and false as its last argument.
 */
package app.qrcode

import android.annotation.SuppressLint
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.common.Barcode
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan
import com.mirorix.documentreader.pdfreader.models.qr_code.TypeQR
import ui.BaseViewModel
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ScanResultViewModel : BaseViewModel() {

    /**
     * Most branches use setValue, so handleResults has to run on the main thread for those types.
     */
    val scanResult: MutableLiveData<QRScan> = MutableLiveData<QRScan>()
    /**
     * Null until assigned from outside; nothing in this class reads or sets it.
     */
    var cameraProvider: MutableLiveData<ProcessCameraProvider>? = null

    fun handleResults(results: List<Barcode>) {
        // An empty list posts nothing, so observers keep the previous value.
        if (results.isNotEmpty()) {
            // Any further barcodes in the same batch are dropped.
            val result: Barcode = results[0]
            // Scan time in epoch milliseconds, passed as the QRScan's second argument.
            val date = Calendar.getInstance().getTimeInMillis()
            // Value types: 1 contact, 2 e-mail, 3 ISBN, 4 phone, 5 product, 6 SMS,
            // 7 text, 8 URL, 9 Wi-Fi, 10 location, 11 calendar event
            when (result.valueType) {
                Barcode.TYPE_ISBN -> {
                    // displayValue may be null, and toString then gives the text "null".
                    val isbn = result.displayValue.toString()
                    scanResult.setValue(QRScan(0, date, isbn, TypeQR.ISBN, false))
                }

                Barcode.TYPE_PRODUCT -> {
                    val product = result.displayValue.toString()
                    scanResult.setValue(QRScan(0, date, product, TypeQR.PRODUCT, false))
                }

                Barcode.TYPE_URL -> {
                    val url = result.url
                    // A URL code without URL data posts nothing. Only this branch uses postValue,
                    // so observers get it later on the main thread, and it is the one branch that
                    // may be called off the main thread.
                    if (url != null) {
                        scanResult.postValue(QRScan(0, date, url.url.toString(), TypeQR.URL, false))
                    }
                }

                Barcode.TYPE_EMAIL -> {
                    val email = result.email
                    if (email != null) {
                        // String concatenation turns null parts into "null", so an e-mail with no
                        // subject gives "address:null:body".
                        val content = email.address + ":" + email.subject + ":" + email.body
                        scanResult.setValue(QRScan(0, date, content, TypeQR.EMAIL, false))
                    }
                }

                Barcode.TYPE_PHONE -> {
                    val phone = result.phone
                    if (phone != null) {
                        scanResult.setValue(
                            QRScan(
                                0, date, phone.number.toString(), TypeQR.PHONE, false
                            )
                        )
                    }
                }

                Barcode.TYPE_CONTACT_INFO -> {
                    val contact = result.contactInfo
                    if (contact != null) {
                        // Only the first phone and the first line of the first address are kept; a
                        // missing name, phone or line shows as "null", as in
                        // "formattedName:null:null".
                        val content: String =
                            (contact.name?.formattedName + ':' + contact.phones.getOrNull(0)?.number + ':' + contact.addresses.getOrNull(0)?.addressLines?.getOrNull(
                                0
                            ))
                        scanResult.setValue(QRScan(0, date, content, TypeQR.CONTACT, false))
                    }
                }

                Barcode.TYPE_CALENDAR_EVENT -> {
                    val event = result.calendarEvent
                    if (event != null) {
                        val summary = event.summary
                        val location = event.location
                        val description = event.description
                        val organizer = event.organizer
                        // Hours are shifted by the device's current UTC offset in whole hours,
                        // since integer division drops any remainder: at UTC+2, 10 becomes 12, and
                        // an offset of 19800000 ms gives 5.
                        val start = "${event.start?.year}.${event.start?.month}.${event.start?.day} ${
                            event.start?.hours?.plus(
                                TimeZone.getDefault().getOffset(Date().time) / 3600000
                            )
                        }:${event.start?.minutes}"
                        @SuppressLint("SimpleDateFormat") val formatDate = SimpleDateFormat(
                            "yyyy.MM.dd HH:mm"
                        )
                        // SimpleDateFormat parses in the default time zone and is lenient by
                        // default, so an hour of 24 or more rolls into the next day. A code with no
                        // start gives 0, one with no end ends at its start.
                        val startTime = formatDate.parse(start, ParsePosition(0))?.time ?: 0L
                        val end =
                            "${event.end?.year}.${event.end?.month}.${event.end?.day} ${
                                event.end?.hours?.plus(
                                    TimeZone.getDefault().getOffset(Date().time) / 3600000
                                )
                            }:${event.end?.minutes}"
                        @SuppressLint("SimpleDateFormat") val formatDateEnd = SimpleDateFormat(
                            "yyyy.MM.dd HH:mm"
                        )
                        val endTime = formatDateEnd.parse(end, ParsePosition(0))?.time ?: startTime
                        // Field order is summary, start ms, end ms, location, organizer,
                        // description, as QREvent.string writes it for a created event.
                        val content = "$summary:$startTime:$endTime:$location:$organizer:$description"
                        scanResult.value = QRScan(0, date, content, TypeQR.EVENT, false)
                    }
                }

                Barcode.TYPE_WIFI -> {
                    val wifi = result.wifi
                    if (wifi != null) {
                        // encryptionType is the barcode's integer constant, so the content ends in
                        // a number, as in "ssid:password:2".
                        val content = wifi.ssid + ":" + wifi.password + ":" + wifi.encryptionType
                        scanResult.value = QRScan(0, date, content, TypeQR.WIFI, false)
                    }
                }

                Barcode.TYPE_GEO -> {
                    val location = result.geoPoint
                    // Unlike the other structured types, a missing geo point still posts a scan,
                    // with empty content; otherwise the content is "lat:lng" from the two doubles.
                    val content = if (location != null) "${location.lat}:${location.lng}" else ""
                    scanResult.value = QRScan(
                        0, date, content, TypeQR.LOCATION, false
                    )
                }

                Barcode.TYPE_SMS -> {
                    val sms = result.sms
                    if (sms != null) {
                        // The number comes before the message, as QRSms.string has it.
                        val content = sms.phoneNumber + ":" + sms.message
                        scanResult.value = QRScan(0, date, content, TypeQR.SMS, false)
                    }
                }

                Barcode.TYPE_TEXT -> {
                    // Plain text keeps the display value as it is.
                    val text = result.displayValue.toString()
                    scanResult.value = QRScan(0, date, text, TypeQR.TEXT, false)
                }

                else -> {
                    // Any other value type is stored as TEXT with its display value.
                    val text = result.displayValue.toString()
                    scanResult.setValue(QRScan(0, date, text, TypeQR.TEXT, false))
                }
            }
        }
    }
}
