/*
 * Turns an event name and an optional parameter map into a Bundle and sends it to Firebase
 * Analytics. The many small methods are aliases that all end in logEvent. The prefixed path reads
 * init_time from the AppSettings key-value store and computes the day count before logging.
 */
package analytics;

import android.os.Bundle;

import app.common.AppContext;

import com.bumptech.glide.e;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import settings.AppSettings;

/**
 * The app's analytics front: every event, with its parameters, goes to Firebase Analytics.
 * The prefixed forms append the number of whole days since the first launch (init_time, which
 * SplashActivity writes just before its first prefixed event) to the prefix, e.g. event_import_0
 * on the first day.
 */
public final class AnalyticsLogger {

    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    /** The same logger, under the name some callers reach it by. */
    public static final AnalyticsLogger tracker = INSTANCE;

    private AnalyticsLogger() {
    }

    public static void logEvent(String name, Map<String, ?> params) {
        // A null map sends a null Bundle, that is an event with no parameters, rather than an
        // empty Bundle.
        Bundle bundle = null;
        if (params != null) {
            bundle = new Bundle();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Every value is turned into a string, so numbers and booleans arrive as text and
                // a null value becomes the text null.
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        e.y("AnalyticsLogger logEvent: " + name + " " + (params == null ? "" : params));
        FirebaseAnalytics.getInstance(AppContext.context).logEvent(name, bundle);
    }

    public static void trackEvent(String name) {
        logEvent(name, null);
    }

    public static void logSimpleEvent(String name) {
        logEvent(name, null);
    }

    /** Logs prefix + whole days since init_time (0 while it is not written). */
    public static void logPrefixed(String prefix) {
        long initTime = AppSettings.getPrefs().kv.getLong("init_time");
        // 86400000 ms is one day, and integer division drops the remainder. For example, an
        // init_time 36 hours ago gives 1, so prefix event_import_ becomes event_import_1.
        long days = initTime == 0L ? 0L : (System.currentTimeMillis() - initTime) / 86400000L;
        logEvent(prefix + days, null);
    }

    public static void logPrefixedEvent(String prefix) {
        logPrefixed(prefix);
    }

    public static void logPrefixEvent(String prefix) {
        logPrefixed(prefix);
    }

    /**
     * Unlike its siblings this is an instance method, reached through INSTANCE or tracker.
     */
    public void logEntryEvent(String prefix) {
        logPrefixed(prefix);
    }

    /** The current time in milliseconds, sent as key_current_stamp. */
    public static String currentStamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
