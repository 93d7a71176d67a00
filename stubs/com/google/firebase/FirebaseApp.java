package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for the Firebase app (com.google.firebase.FirebaseApp). The default app exists once
 * per process, as the Firebase init provider would create it; nothing connects anywhere.
 */
public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final String name;

    private FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context == null ? null : context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context, DEFAULT_APP_NAME);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(null, DEFAULT_APP_NAME);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return name;
    }
}
