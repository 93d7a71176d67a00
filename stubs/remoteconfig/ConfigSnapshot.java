package remoteconfig;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer: one set of remote-config values (activated or defaults), as a JSON object of strings.
 */
public final class ConfigSnapshot {
    public final JSONObject values;

    /**
     * Holds only the values JSON; Remote Config's ConfigContainer also keeps the fetch time,
     * experiments and personalization metadata.
     */
    public ConfigSnapshot(JSONObject values) {
        this.values = values;
    }
}
