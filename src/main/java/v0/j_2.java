package v0;

/** Declaration a library leftover calls for: throws NullPointerException for a null argument. */
public final class j_2 {
    public static <T> T b(T argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return argument;
    }
}
