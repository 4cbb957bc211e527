package androidx.camera.camera2.internal;

/** Declaration a library leftover calls for: appends two strings to a builder and returns its text. */
public final class k0_2 {
    public static String b(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
