/*
 * Holds one calendar event, with start and end in epoch milliseconds, and renders it in three
 * ways: rawValue as VEVENT text for a QR code, toString as a labelled summary, and string as all
 * fields joined by colons. Each getter builds new date formatters on every call.
 */
package com.mirorix.documentreader.pdfreader.models.qr_code

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class QREvent(
    var name: String,
    var start: Long,
    var end: Long,
    var location: String,
    var organizer: String,
    var description: String
) {
    val rawValue: String
        get() {
            // iCalendar lines, start and end as UTC date-times, so scanners read it as an event.
            // A start of 0 is written as "DTSTART:19700101T000000Z".
            return "BEGIN:VEVENT\n" +
                    "SUMMARY:" + this.name + "\n" +
                    "DTSTART:" + utcDateTime(this.start) + "\n" +
                    "DTEND:" + utcDateTime(this.end) + "\n" +
                    "LOCATION:" + this.location + "\n" +
                    "DESCRIPTION:" + this.description + "\n" +
                    "ORGANIZER:" + this.organizer + "\n" +
                    "END:VEVENT"
        }

    /**
     * Writes a UTC date-time with a literal T and Z, so 1000 ms becomes 19700101T000001Z.
     */
    private fun utcDateTime(millis: Long): String =
        SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)

    override fun toString(): String {
        // Unlike rawValue, this uses the device's default time zone, so the times shown here can
        // differ from the encoded UTC ones.
        val startFormatted = SimpleDateFormat(
            "HH:mm yyyy/MM/dd",
            Locale.ENGLISH
        ).format(start)
        val endFormatted = SimpleDateFormat(
            "HH:mm yyyy/MM/dd",
            Locale.ENGLISH
        ).format(end)
        return "- Event - \n" +
                " Start Time : $startFormatted \n" +
                " End time : $endFormatted \n" +
                " Location : $location \n" +
                " Organizer : $organizer \n" +
                " Description : $description"
    }

    val string: String get() = "$name:$start:$end:$location:$organizer:$description"
}
