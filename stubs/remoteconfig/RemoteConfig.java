package remoteconfig;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config: values come from the defaults the app sets and from an
 * activated config (nothing is fetched here; activate() takes the values a fetch would bring).
 */
public final class RemoteConfig {
    private static RemoteConfig instance;

    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigValueReader valueReader = new ConfigValueReader(activatedCache, defaultsCache);

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    private static ConfigSnapshot snapshot(Map<String, ?> values) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            try {
                // Every value goes through String.valueOf, so a byte[] becomes its array text,
                // where Remote Config decodes byte arrays into strings.
                json.put(entry.getKey(), String.valueOf(entry.getValue()));
            } catch (JSONException ex) {
                throw new IllegalArgumentException(ex);
            }
        }
        return new ConfigSnapshot(json);
    }

    public void setDefaults(Map<String, ?> defaults) {
        defaultsCache.put(snapshot(defaults));
    }

    /** Makes these values the active config, as a completed fetch-and-activate would. */
    public void activate(Map<String, ?> values) {
        activatedCache.put(snapshot(values));
    }

    public long getLong(String key) {
        return valueReader.getLong(key);
    }
}
