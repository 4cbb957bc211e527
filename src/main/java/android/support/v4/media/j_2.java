package android.support.v4.media;

/** Declaration a library leftover calls for: a StringBuilder started with the given text. */
public final class j_2 {
    public static StringBuilder e(String text) {
        return new StringBuilder(text);
    }
}
