/*
 * Process-wide singleton around the key-value store of AppPrefs. getInstance builds it once, under
 * the class lock, from AppPrefs.getInstance().kv, and getPrefs returns AppPrefs itself.
 */
package settings;

import prefs.AppPrefs;
import storage.KeyValueStore;

/**
 * App settings: counters and flags in the app config store, and skipLock, which lets the next
 * return from the background pass without the password screen (ActivityTracker clears it).
 */
public final class AppSettings {
    /**
     * Volatile, so a write made on one thread is seen by readers on any other thread without a
     * lock.
     */
    public static volatile boolean skipLock;
    private static AppSettings instance;
    public final KeyValueStore store;

    private AppSettings(KeyValueStore store) {
        this.store = store;
    }

    public static AppPrefs getPrefs() {
        return AppPrefs.getInstance();
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(AppPrefs.getInstance().kv);
        }
        return instance;
    }
}
