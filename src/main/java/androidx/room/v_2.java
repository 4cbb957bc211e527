package androidx.room;

/** The string concatenation an optimiser outlined here; the app's data-binding mapper calls it for its error messages. */
public final class v_2 {
    public static String d(String prefix, Object value) {
        return prefix + value;
    }
}
