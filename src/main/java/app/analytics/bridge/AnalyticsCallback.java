/*
 * Routes measurement events by kind. Kind 0 relays names found in the relay's name set as a
 * translated "events" bundle with code 2. Any other kind forwards events that have an origin and
 * are not excluded, as a name, timestamp and params bundle with code 3.
 */
package app.analytics.bridge;

import android.os.Bundle;

import connector.EventForwarder;

import java.util.HashSet;

import measurement.EventListener;
import measurement.EventNames;
import measurement.EventRelay;

public final class AnalyticsCallback implements EventListener {
    public final int kind;
    public final Object target;

    public AnalyticsCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String event) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                EventRelay relay = (EventRelay) obj;
                // Only names already in the relay's set pass, and the cast means names must hold a
                // HashSet or this throws ClassCastException.
                if (((HashSet) relay.names).contains(event)) {
                    Bundle bundle2 = new Bundle();
                    String translated = EventNames.translate(event, EventNames.SOURCE, EventNames.TARGET);
                    // Falls back to the raw event name when translate gives null.
                    bundle2.putString("events", translated != null ? translated : event);
                    ((EventRelay) relay.target).send(2, bundle2);
                }
                return;
            default:
                // A null origin drops the event, as does a name in the excluded set.
                if (origin != null && !AnalyticsFilters.EXCLUDED_EVENTS.contains(event)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("name", event);
                    bundle2.putLong("timestampInMillis", timestamp);
                    bundle2.putBundle("params", bundle);
                    ((EventRelay) ((EventForwarder) obj).relay).send(3, bundle2);
                }
                return;
        }
    }
}
