/*
 * The preferences field is shared with FirstLaunchPrefs. getInstance builds one AppPrefs from that
 * store on the first call, under a lock, and returns the same instance from then on.
 */
package prefs;

import storage.AppConfigStore;
import storage.KeyValueStore;
import store.PreferenceStore;

/** The app config store ("app_config"), built once on first use. */
public final class AppPrefs extends SettingsEditor {
    public static final PreferenceStore preferences = new PreferenceStore(4);
    private static AppPrefs instance;

    public AppPrefs(KeyValueStore kv) {
        super(kv);
    }

    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs((AppConfigStore) preferences.get());
        }
        return instance;
    }
}
