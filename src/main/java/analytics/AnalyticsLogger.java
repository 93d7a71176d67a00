package analytics;

import android.os.Bundle;

import com.bumptech.glide.e;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import settings.AppSettings;

import zensaza.album.vault.locker.app.PhotoLock;

/**
 * The app's analytics front: every event, with its parameters, goes to Firebase Analytics.
 * The prefixed forms append the number of whole days since the first launch (init_time) to the
 * prefix, e.g. event_import_0 on the first day.
 */
public final class AnalyticsLogger {

    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    /** The same logger, under the name some callers reach it by. */
    public static final AnalyticsLogger tracker = INSTANCE;

    private static final long DAY_MILLIS = 86400000L;

    private AnalyticsLogger() {
    }

    public static void logEvent(String name, Map<String, ?> params) {
        Bundle bundle = null;
        if (params != null) {
            bundle = new Bundle();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Long) {
                    bundle.putLong(entry.getKey(), (Long) value);
                } else if (value instanceof Integer) {
                    bundle.putLong(entry.getKey(), ((Integer) value).longValue());
                } else if (value instanceof Double || value instanceof Float) {
                    bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
                } else {
                    bundle.putString(entry.getKey(), value == null ? null : String.valueOf(value));
                }
            }
        }
        if (e.b) {
            e.y("AnalyticsLogger logEvent: " + name + " " + (params == null ? "" : params));
        }
        FirebaseAnalytics.getInstance(PhotoLock.instance).logEvent(name, bundle);
    }

    /** Logs a plain event without parameters. */
    public static void trackEvent(String name) {
        logEvent(name, null);
    }

    public static void logSimpleEvent(String name) {
        logEvent(name, null);
    }

    /** Logs prefix + days since the first launch. */
    public static void logPrefixed(String prefix) {
        logEvent(prefix + daysSinceInstall(), null);
    }

    public static void logPrefixedEvent(String prefix) {
        logPrefixed(prefix);
    }

    public static void logPrefixEvent(String prefix) {
        logPrefixed(prefix);
    }

    public static void logAction(String prefix) {
        logPrefixed(prefix);
    }

    public void logEntryEvent(String prefix) {
        logPrefixed(prefix);
    }

    /** Whole days since init_time; 0 while init_time is not yet written. */
    public static long daysSinceInstall() {
        long initTime = AppSettings.getPrefs().kv.getLong("init_time");
        if (initTime <= 0L) {
            return 0L;
        }
        long elapsed = System.currentTimeMillis() - initTime;
        return elapsed <= 0L ? 0L : elapsed / DAY_MILLIS;
    }

    /** The current time as yyyy-MM-dd HH:mm:ss, sent as key_current_stamp. */
    public static String currentStamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
