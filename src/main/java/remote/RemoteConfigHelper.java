/*
 * INSTANCE is the same remote config object, copied into this field when the class first loads.
 */
package remote;

import remoteconfig.RemoteConfig;

/** The app's one remote config (config.RemoteSettings) as the interstitial interval reads it (execute_count_show_interstitial_ad). */
public final class RemoteConfigHelper {
    public static final RemoteConfig INSTANCE = config.RemoteSettings.remoteConfig;

    private RemoteConfigHelper() {
    }
}
