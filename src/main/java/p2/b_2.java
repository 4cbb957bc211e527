package p2;

/** Declaration a library leftover calls for: the key chain CryptoProvider makes. */
public final class b_2 implements a_2 {
}
