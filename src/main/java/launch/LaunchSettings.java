/*
 * getInstance builds the one instance on the first call, under a lock, over the store of AppPrefs.
 * Both classes therefore read and write the same config store.
 */
package launch;

import prefs.AppPrefs;
import prefs.FirstLaunchPrefs;

/** Holder of the first-launch flags (is_first_enter_app). */
public final class LaunchSettings {
    private static LaunchSettings instance;
    public final FirstLaunchPrefs kv;

    private LaunchSettings(FirstLaunchPrefs kv) {
        this.kv = kv;
    }

    public static synchronized LaunchSettings getInstance() {
        if (instance == null) {
            instance = new LaunchSettings(new FirstLaunchPrefs(AppPrefs.getInstance().kv));
        }
        return instance;
    }
}
