/*
 * Appends the string form of value to prefix; a null value appends the text "null".
 */
package app.text;

/** String concatenation; the app's data-binding mapper builds its error messages with it. */
public final class StringConcat {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
