/*
 * Static checks the analytics connector applies, each reading its name lists from
 * AnalyticsFilters. Only isAllowedEvent has a side effect: when it accepts a _cmp event it writes
 * _cis into the caller's Bundle, so the bundle passed in is changed.
 */
package app.analytics.bridge;

import android.os.Bundle;

/** Rules of the analytics connector for origins, events, parameters and user properties. */
public final class EventValidator {
    private EventValidator() {
    }

    /** An origin other than those the measurement SDK keeps for itself. */
    public static boolean isValidOrigin(String origin) {
        // This is an exact, case-sensitive match. A null origin is not in the list, so it counts
        // as valid.
        return !AnalyticsFilters.RESERVED_ORIGINS.contains(origin);
    }

    /** The event is not one the connector may not log, and sets no reserved parameter. */
    public static boolean hasValidParams(Bundle bundle, String name) {
        if (AnalyticsFilters.BLOCKED_EVENTS.contains(name)) {
            return false;
        }
        // A null bundle has no parameters, so it passes once the name is allowed.
        if (bundle != null) {
            for (String key : AnalyticsFilters.RESERVED_PARAMS) {
                if (bundle.containsKey(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Any event but "_cmp" passes. "_cmp" needs parameters without reserved keys and an fcm, fdl
     * or fiam origin, whose integration is then named in "_cis".
     */
    public static boolean isAllowedEvent(String origin, String name, Bundle bundle) {
        if (!"_cmp".equals(name)) {
            return true;
        }
        // Unlike hasValidParams, a null bundle fails here. For example, _cmp from auto is refused
        // before any parameter is looked at.
        if (!isValidOrigin(origin) || bundle == null) {
            return false;
        }
        for (String key : AnalyticsFilters.RESERVED_PARAMS) {
            if (bundle.containsKey(key)) {
                return false;
            }
        }
        // Only three origins succeed. For example, frc passes isValidOrigin and the key loop but
        // falls to default and is refused, leaving the bundle unchanged.
        switch (origin) {
            case "fcm":
                bundle.putString("_cis", "fcm_integration");
                return true;
            case "fdl":
                bundle.putString("_cis", "fdl_integration");
                return true;
            case "fiam":
                bundle.putString("_cis", "fiam_integration");
                return true;
            default:
                return false;
        }
    }

    /** Whether the origin may set the user property. */
    public static boolean isAllowedUserProperty(String origin, String name) {
        // These names are checked before the reserved lists, so the origin alone decides them: _ln
        // from fiam is allowed, while _ln from frc is refused.
        if ("_ce1".equals(name) || "_ce2".equals(name)) {
            return "fcm".equals(origin) || "frc".equals(origin);
        }
        if ("_ln".equals(name)) {
            return "fcm".equals(origin) || "fiam".equals(origin);
        }
        if (AnalyticsFilters.RESERVED_USER_PROPERTIES.contains(name)) {
            return false;
        }
        for (String pattern : AnalyticsFilters.RESERVED_USER_PROPERTY_PATTERNS) {
            // String.matches needs the whole name to fit, so _cc2 is refused and _cc2x is allowed.
            if (name.matches(pattern)) {
                return false;
            }
        }
        return true;
    }
}
