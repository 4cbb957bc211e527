/*
 * Returns the reference unchanged when non-null, so a call can wrap an expression inline.
 */
package common;

/** Throws NullPointerException for a null reference. */
public final class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
