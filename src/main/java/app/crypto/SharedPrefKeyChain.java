/*
 * Implements the crypto library's KeyChain using a private preferences file named from the KEY_256
 * config. The cipher key is stored Base64-encoded under cipher_key. It is read or created once,
 * then cached in cipherKey with keyLoaded guarding the cache. Each IV is freshly drawn from
 * FixedSecureRandom at the config's IV length and is not stored.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.exception.KeyChainException;

public final class SharedPrefKeyChain implements KeyChain {
    public final CryptoConfig cryptoConfig;
    public final SharedPreferences preferences;
    public final FixedSecureRandom random;

    public byte[] cipherKey;
    public boolean keyLoaded;

    public SharedPrefKeyChain(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "crypto." + CryptoConfig.KEY_256, Context.MODE_PRIVATE);

        this.preferences = sharedPreferences;
        this.random = new FixedSecureRandom();
        this.cryptoConfig = CryptoConfig.KEY_256;
    }

    // Returns the cipher key, generating and storing it Base64-encoded on first use.
    @Override
    public synchronized byte[] getCipherKey() throws KeyChainException {
        byte[] key;
        // Only the first call touches preferences. Later calls return the same cached array, not a
        // copy, so a caller that changes it changes the key for every later caller.
        if (!keyLoaded) {
            int keyLength = cryptoConfig.keyLength;
            String encodedKey = preferences.getString("cipher_key", null);
            if (encodedKey == null) {
                key = new byte[keyLength];
                random.nextBytes(key);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("cipher_key", Base64.encodeToString(key, Base64.DEFAULT));
                // commit writes synchronously, so the new key is on disk before this call returns
                // it.
                editor.commit();
            } else {
                key = Base64.decode(encodedKey, Base64.DEFAULT);
            }
            cipherKey = key;
        }

        keyLoaded = true;
        return cipherKey;
    }

    @Override
    public byte[] getNewIV() throws KeyChainException {
        byte[] nonce = new byte[cryptoConfig.ivLength];
        random.nextBytes(nonce);
        return nonce;
    }
}
