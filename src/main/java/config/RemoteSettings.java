/*
 * Captures RemoteConfig.getInstance() once, when the class is first loaded, in a static field.
 */
package config;

import remoteconfig.RemoteConfig;

/** The app's remote config, as the ad setup reads it. */
public final class RemoteSettings {
    public static final RemoteConfig remoteConfig = RemoteConfig.getInstance();

    private RemoteSettings() {
    }
}
