package prefs;

import remoteconfig.RemoteConfig;

/** The remote config as the update prompt reads it (key_newest_version_code). */
public final class UpdateConfig {
    public static final RemoteConfig remoteConfig = RemoteConfig.getInstance();

    private UpdateConfig() {
    }
}
