/*
 * Turns the colon-separated text of a stored event back into a QREvent.
 */
package parser

import com.mirorix.documentreader.pdfreader.models.qr_code.QREvent

/** Reads an event stored as QREvent.string: "name:startMs:endMs:location:organizer:description". */
object EventParser {
    /** The description, last, may itself hold ':'. */
    fun parse(value: String): QREvent {
        // limit = 6 keeps later colons inside the description. Parts 0 to 2 must exist and parts 1
        // and 2 must be numbers, or this throws. For example, "a:1:2" gives an empty location,
        // organizer and description.
        val parts = value.split(":", limit = 6)
        return QREvent(
            parts[0],
            parts[1].toLong(),
            parts[2].toLong(),
            parts.getOrElse(3) { "" },
            parts.getOrElse(4) { "" },
            parts.getOrElse(5) { "" }
        )
    }
}
