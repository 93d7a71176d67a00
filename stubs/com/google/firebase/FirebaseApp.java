package com.google.firebase;

/**
 * Stand-in for the Firebase app (com.google.firebase.FirebaseApp). The default app exists once
 * per process, as the Firebase init provider would create it; nothing connects anywhere.
 */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /**
     * Never throws; the real one does when uninitialized.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
