// Stand-in for com.google.firebase.FirebaseApp: the default app, bound to the application context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The default app is rebuilt for a new context; the real one keeps the first.
        if (instance == null || instance.context != app)
            instance = new FirebaseApp(app);
        return instance;
    }
}
