/*
 * Holds a permission prompt: its request code, permission names, optional rationale and button
 * labels, and a mutable theme that defaults to 0. equals and hashCode cover every field and
 * compare perms by element, so two separately built requests with the same contents are equal.
 * toString prints the array contents instead of its identity.
 */
package app.permissions

import java.util.Arrays

class PermissionRequest(var code: Int, var perms: Array<String>, var rationale: String?, var positiveButtonText: String?, var negativeButtonText: String?) {
    var theme = 0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val request = o as PermissionRequest
        // Fields are checked in order: theme, code, perms element by element, then the three
        // nullable strings by value.
        return if (theme != request.theme) false else if (code != request.code) false else if (!Arrays.equals(perms, request.perms)) false else if (rationale != request.rationale) false else if (positiveButtonText != request.positiveButtonText) false else negativeButtonText == request.negativeButtonText
    }

    override fun hashCode(): Int {
        // Builds the hash with a multiplier of 31 over the same fields in the same order as
        // equals; each null string adds 0.
        var result = theme
        result = 31 * result + code
        result = 31 * result + Arrays.hashCode(perms)
        result = 31 * result + if (rationale != null) rationale.hashCode() else 0
        result = 31 * result + if (positiveButtonText != null) positiveButtonText.hashCode() else 0
        result = 31 * result + if (negativeButtonText != null) negativeButtonText.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "PermissionRequest(theme=$theme, code=$code, perms=${Arrays.toString(perms)}, rationale=$rationale, positiveButtonText=$positiveButtonText, negativeButtonText=$negativeButtonText)"
    }

}
