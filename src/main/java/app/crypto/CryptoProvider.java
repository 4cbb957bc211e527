package app.crypto;

public final class CryptoProvider {

    public static CryptoProvider instance;

    public final p2.a_2 keyChain;

    /**
     * The key chain is always p2.b_2. This constructor does not set the static instance.
     */
    public CryptoProvider() {
        keyChain = new p2.b_2();
        new FixedSecureRandom();
    }
}
