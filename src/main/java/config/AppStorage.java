/*
 * Caches the kv store of the AppPrefs instance in one static field when the class is initialized.
 */
package config;

import prefs.AppPrefs;
import storage.KeyValueStore;

/** The app config store as AdInitListener reads it (new_user_start_app_stamp). */
public final class AppStorage {
    public static final KeyValueStore store = AppPrefs.getInstance().kv;

    private AppStorage() {
    }
}
