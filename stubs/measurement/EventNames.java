package measurement;

/**
 * Stand-in for the measurement SDK's event name table: internal names (SOURCE) and their public
 * names (TARGET), pairwise.
 */
public final class EventNames {
    public static final String[] SOURCE = {
        "_cd", "_ae", "_ui", "_ug", "_in", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd",
        "_nf", "_no", "_nr", "_ou", "_s", "_e", "_ai", "_vs", "_ssr"};
    public static final String[] TARGET = {
        "app_clear_data", "app_exception", "app_remove", "app_upgrade", "app_install", "app_update",
        "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
        "notification_dismiss", "notification_foreground", "notification_open",
        "notification_receive", "os_update", "session_start", "user_engagement", "ad_impression",
        "screen_view", "session_start_with_rollout"};

    private EventNames() {
    }

    /** The name at the same place in to as name has in from, or null when from lacks it. */
    public static String translate(String name, String[] from, String[] to) {
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
