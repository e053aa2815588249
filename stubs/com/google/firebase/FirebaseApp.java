// Stand-in for Firebase (com.google.firebase.FirebaseApp): the default app, made once.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {}

    public static FirebaseApp initializeApp(Context context) {
        // Always gives an app here; Firebase gives null when it finds no options in the app's
        // resources.
        if (defaultApp == null) defaultApp = new FirebaseApp();
        return defaultApp;
    }
}
