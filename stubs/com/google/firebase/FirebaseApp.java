/** Stand-in for Firebase's FirebaseApp: there is no Firebase project here; initializing just succeeds. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {}

    /**
     * Here an instance is always returned, while Firebase returns null when no default options can
     * be loaded from the app's resources.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
