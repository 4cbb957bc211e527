/*
 * @JvmStatic lets Java call StringSearch.endsWith without going through INSTANCE.
 */
package app.text

/** String checks the folder screen calls from Java. */
object StringSearch {
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
