/*
 * Points at the same remote config object, copied into this field when the class first loads.
 */
package prefs;

import remoteconfig.RemoteConfig;

/** The app's one remote config (config.RemoteSettings) as the update prompt reads it (key_newest_version_code). */
public final class UpdateConfig {
    public static final RemoteConfig remoteConfig = config.RemoteSettings.remoteConfig;

    private UpdateConfig() {
    }
}
