package app.crypto;

import com.facebook.crypto.util.NativeCryptoLibrary;
import com.facebook.crypto.util.SystemNativeCryptoLibrary;

public final class CryptoProvider {

    public static CryptoProvider instance;

    public final NativeCryptoLibrary nativeLibrary;

    /**
     * The native library is always a SystemNativeCryptoLibrary. This constructor does not set the static instance.
     */
    public CryptoProvider() {
        nativeLibrary = new SystemNativeCryptoLibrary();
        new FixedSecureRandom();
    }
}
