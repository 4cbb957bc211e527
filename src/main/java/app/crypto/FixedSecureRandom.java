/*
 * A SecureRandom whose nextBytes first runs SecureRandomFix.tryApplyFixes while holding a lock on
 * that class, then fills the array from the superclass.
 */
package app.crypto;

import com.facebook.android.crypto.keychain.SecureRandomFix;

import java.security.SecureRandom;

public final class FixedSecureRandom extends SecureRandom {

    @Override
    public synchronized void nextBytes(byte[] bytes) {
        // Marks the PRNG fix as applied once.
        synchronized (SecureRandomFix.class) {
            {
                SecureRandomFix.tryApplyFixes();
            }
        }
        super.nextBytes(bytes);
    }
}
