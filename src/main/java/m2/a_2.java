package m2;

import com.facebook.crypto.exception.KeyChainException;

/** Declaration a library leftover calls for: the key chain SharedPrefKeyChain implements (b: the cipher key, a: a new nonce). */
public interface a_2 {
    byte[] b() throws KeyChainException;

    byte[] a() throws KeyChainException;
}
