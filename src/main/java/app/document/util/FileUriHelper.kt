/*
 * A memberless class whose companion instance is a settable slot that starts null.
 */
package app.document.util

/** The single instance the more-options dialog keeps; it holds nothing. */
class FileUriHelper {
    companion object {
        var instance: FileUriHelper? = null
    }
}
