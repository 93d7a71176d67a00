package remote;

import remoteconfig.RemoteConfig;

/** The remote config as the interstitial interval reads it (execute_count_show_interstitial_ad). */
public final class RemoteConfigHelper {
    public static final RemoteConfig INSTANCE = RemoteConfig.getInstance();

    private RemoteConfigHelper() {
    }
}
