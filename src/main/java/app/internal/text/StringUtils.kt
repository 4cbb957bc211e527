package app.internal.text

/** Text splitting as the event form uses it. */
object StringUtils {
    /** The parts of text between any of the delimiters. */
    fun split(text: String, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
