package app.qrcode

import com.google.mlkit.vision.barcode.common.Barcode

/*
 * The names under which ScanResultViewModel reads a decoded code (barcode.QrParsedResult): the
 * payload is the ML Kit Barcode itself, its typed parts reached as type(), text(), email() ...
 */

val Barcode.payload: Barcode get() = this

/** ML Kit's value type: 1 contact, 2 e-mail, 3 ISBN, 4 phone, 5 product, 6 SMS, 7 text, 8 URL, 9 Wi-Fi, 10 geo, 11 event. */
fun Barcode.type(): Int = valueType

fun Barcode.text(): String? = displayValue

fun Barcode.email(): Barcode.Email? = email

fun Barcode.phone(): Barcode.Phone? = phone

fun Barcode.contact(): Barcode.ContactInfo? = contactInfo

fun Barcode.event(): Barcode.CalendarEvent? = calendarEvent

fun Barcode.wifi(): Barcode.WiFi? = wifi

fun Barcode.location(): Barcode.GeoPoint? = geoPoint

fun Barcode.sms(): Barcode.Sms? = sms

val Barcode.PersonName.formatted: String? get() = formattedName

val Barcode.Address.lines: Array<String>? get() = addressLines

val Barcode.CalendarDateTime.hour: Int get() = hours

val Barcode.CalendarDateTime.minute: Int get() = minutes

/** 1 open, 2 WPA, 3 WEP. */
val Barcode.WiFi.encryption: Int get() = encryptionType

val Barcode.GeoPoint.latitude: Double get() = lat

val Barcode.GeoPoint.longitude: Double get() = lng

val Barcode.Sms.number: String? get() = phoneNumber
