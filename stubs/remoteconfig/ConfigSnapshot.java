package remoteconfig;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer: one set of remote-config values (activated or defaults), as a JSON object of strings.
 */
public final class ConfigSnapshot {
    public final JSONObject values;
    public final long time;

    public ConfigSnapshot(JSONObject values, long time) {
        this.values = values;
        this.time = time;
    }
}
