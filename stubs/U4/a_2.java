package U4;

import app.analytics.bridge.EventValidator;

/** Stand-in name of the analytics connector's rules (see app.analytics.bridge.EventValidator). */
public final class a_2 {
    private a_2() {
    }

    public static boolean d(String origin) {
        return EventValidator.isValidOrigin(origin);
    }

    public static boolean b(String origin, String name) {
        return EventValidator.isAllowedUserProperty(origin, name);
    }
}
