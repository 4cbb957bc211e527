/*
 * The message comes before the condition in the argument list, and a failed check throws
 * IllegalArgumentException.
 */
package app.common

/** Argument checks (ML Kit's Preconditions). */
object Conditions {
    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
