/*
 * Holds the fixed names the analytics connector checks against. EventValidator refuses
 * BLOCKED_EVENTS and any event that carries a RESERVED_PARAMS key, and treats RESERVED_ORIGINS as
 * invalid. It also refuses RESERVED_USER_PROPERTIES and any name matching
 * RESERVED_USER_PROPERTY_PATTERNS. The patterns are applied with String.matches, so the whole name
 * must fit: _ltv_USD and _cc3 are refused, while _ltv_usd and _cc6 are not. Membership is checked
 * with contains, so lookups are exact and case-sensitive.
 */
package app.analytics.bridge;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Name lists of the analytics connector. */
public final class AnalyticsFilters {
    /** Events the clx listener never forwards. */
    public static final Set<String> EXCLUDED_EVENTS = new HashSet<>(Arrays.asList(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));

    /** Events the connector may not log. */
    public static final List<String> BLOCKED_EVENTS = Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");

    /** Origins reserved for the measurement SDK itself. */
    public static final List<String> RESERVED_ORIGINS = Arrays.asList("auto", "app", "am");

    /** Parameters the connector may not set. */
    public static final List<String> RESERVED_PARAMS = Arrays.asList("_r", "_dbg");

    /** User properties the connector may not set. */
    public static final List<String> RESERVED_USER_PROPERTIES = Arrays.asList(
            "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
            "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
            "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id",
            "last_gclid", "session_number", "session_id", "_ldl", "_id", "_fot", "_fvt", "_fi", "_lte",
            "_se", "_npa", "_sno", "_sid", "_lgclid");

    /** Patterns of user property names the connector may not set. */
    public static final List<String> RESERVED_USER_PROPERTY_PATTERNS = Arrays.asList("^_ltv_[A-Z]{3}$", "^_cc[1-5]{1}$");

    /**
     * No instances are made; only the static lists are used.
     */
    private AnalyticsFilters() {
    }
}
