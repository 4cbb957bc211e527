/*
 * Process-wide holder giving locked read access to the shared preferences file used for sign-in
 * data. getInstance lazily builds the single instance under a static lock. getString reads one key
 * under a per-instance lock and returns null when the key is absent.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.Checks;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

public final class GoogleSignInCache {
    @Nullable
    @GuardedBy("instanceLock")
    public static GoogleSignInCache instance;

    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock prefsLock = new ReentrantLock();

    @GuardedBy("prefsLock")
    public final SharedPreferences prefs;

    @NonNull
    public static GoogleSignInCache getInstance(@NonNull final Context context) {
        Checks.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is passed in so the singleton does not keep a caller's
                // activity alive.
                instance = new GoogleSignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public GoogleSignInCache(final Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    @Nullable
    public final String getString(@NonNull final String key) {
        prefsLock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            prefsLock.unlock();
        }
    }
}
