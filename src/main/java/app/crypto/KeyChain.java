/*
 * Both methods return raw bytes and declare KeyChainException for when the key material cannot be
 * supplied.
 */
package app.crypto;

import com.facebook.crypto.exception.KeyChainException;

/** The key chain SharedPrefKeyChain implements: the cipher key and a new nonce for each encryption. */
public interface KeyChain {
    byte[] getCipherKey() throws KeyChainException;

    byte[] getNewIV() throws KeyChainException;
}
