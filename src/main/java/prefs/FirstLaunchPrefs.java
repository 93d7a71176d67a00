/*
 * Reads and clears named flags through the store's mmkv.
 */
package prefs;

import storage.KeyValueStore;
import store.PreferenceStore;

/**
 * First-launch flags in the app config store: a flag reads true until it is cleared.
 */
public final class FirstLaunchPrefs {
    public static final PreferenceStore preferences = AppPrefs.preferences;
    public final KeyValueStore store;

    public FirstLaunchPrefs(KeyValueStore store) {
        this.store = store;
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads true; after clear it reads false.
        return store.mmkv.decodeBool(key, true);
    }

    public void clear(String key) {
        // Writes false instead of removing the key, so the flag stays false from then on.
        store.mmkv.encode(key, false);
    }
}
