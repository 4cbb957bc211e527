package p2;

/** Declaration a library leftover calls for: the key chain CryptoProvider holds. */
public interface a_2 {
}
