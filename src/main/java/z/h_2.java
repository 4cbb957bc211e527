package z;

/** Declaration a library leftover calls for: the decode options FileModelLoader takes. */
public final class h_2 {
}
