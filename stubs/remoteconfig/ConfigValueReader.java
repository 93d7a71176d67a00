package remoteconfig;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler. Reads a remote-config value: the activated value first, then the default; a value found in
 * the activated config is reported to notifyValueRead. A missing value reads as 0.
 */
public final class ConfigValueReader {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;
    /** Keys read from the activated config, in order. */
    public final List<String> readKeys = new ArrayList<>();

    public ConfigValueReader(ConfigCache activatedCache, ConfigCache defaultsCache) {
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    public void notifyValueRead(String key, ConfigSnapshot snapshot) {
        if (snapshot == null) {
            return;
        }
        // Only records the key, unlike Remote Config's handler, which hands key and container to
        // each registered listener on an executor.
        synchronized (readKeys) {
            readKeys.add(key);
        }
    }

    public static void logMissingValue(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    private static String read(ConfigCache cache, String key) {
        ConfigSnapshot snapshot = cache.getSnapshot();
        if (snapshot == null) {
            return null;
        }
        try {
            return snapshot.values.getString(key);
        } catch (JSONException ex) {
            return null;
        }
    }

    public long getLong(String key) {
        String activated = read(activatedCache, key);
        if (activated != null) {
            try {
                // Whitespace is trimmed before parsing here; Remote Config parses the string as it
                // stands, so " 5 " falls through to the default there.
                long value = Long.parseLong(activated.trim());
                notifyValueRead(key, activatedCache.getSnapshot());
                return value;
            } catch (NumberFormatException ex) {
                // falls back to the default
            }
        }
        String defaultValue = read(defaultsCache, key);
        if (defaultValue != null) {
            try {
                return Long.parseLong(defaultValue.trim());
            } catch (NumberFormatException ex) {
                // logged as missing below
            }
        }
        logMissingValue(key, "Long");
        return 0L;
    }
}
