package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.j_2;
import android.util.Base64;

import com.facebook.crypto.exception.KeyChainException;

public final class SharedPrefKeyChain implements m2.a_2 {
    public final int keySize;
    public final SharedPreferences preferences;
    public final FixedSecureRandom random;

    public byte[] cipherKey;
    public boolean keyLoaded;

    public SharedPrefKeyChain(Context context) {
        // A private preferences file, named "crypto." plus a suffix, holds the key.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                j_2.e("crypto.").append(com.wxiwei.office.fc.hssf.record.a_2.h(2)).toString(), Context.MODE_PRIVATE);

        this.preferences = sharedPreferences;
        this.random = new FixedSecureRandom();
        this.keySize = 2;
    }

    // Returns the cipher key, generating and storing it Base64-encoded on first use.
    @Override
    public synchronized byte[] b() throws KeyChainException {
        byte[] key;
        // Synchronized, so concurrent first calls cannot each generate and store a different key.
        // After loading, the cached key is returned without reading preferences.
        if (!keyLoaded) {
            int keyLength = com.wxiwei.office.fc.hssf.record.a_2.d(keySize);
            String encodedKey = preferences.getString("cipher_key", null);
            // On first use a random key is generated and stored Base64-encoded. commit writes
            // synchronously, so the key is on disk before it is returned.
            if (encodedKey == null) {
                key = new byte[keyLength];
                random.nextBytes(key);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("cipher_key", Base64.encodeToString(key, Base64.DEFAULT));
                editor.commit();
            } else {
                // A stored key is used as decoded. Its length is not compared with keyLength.
                key = Base64.decode(encodedKey, Base64.DEFAULT);
            }
            cipherKey = key;
        }

        keyLoaded = true;
        return cipherKey;
    }

    @Override
    public byte[] a() throws KeyChainException {
        com.wxiwei.office.fc.hssf.record.a_2.c(keySize);
        // Every call returns a fresh random 12-byte nonce.
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        return nonce;
    }
}
