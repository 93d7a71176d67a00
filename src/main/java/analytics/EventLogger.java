/*
 * Static pass-throughs to AnalyticsLogger with no state or logic of their own.
 */
package analytics;

import java.util.Map;

/** The name some screens use for {@link AnalyticsLogger}; every call hands on to it. */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(String name, Map<String, ?> params) {
        AnalyticsLogger.logEvent(name, params);
    }

    /** Logs prefix + days since the first launch. */
    public static void logAction(String prefix) {
        AnalyticsLogger.logPrefixed(prefix);
    }

    public static void track(String name) {
        // Sends the event with no parameters, the same as AnalyticsLogger.logEvent(name, null).
        AnalyticsLogger.trackEvent(name);
    }
}
