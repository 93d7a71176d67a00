/*
 * Contract for sending an event with its origin and parameters, and for attaching a listener under
 * an origin, which returns a MediaItemFactory.
 */
package app.analytics.events;

import android.os.Bundle;

import media.MediaItemFactory;

import support.CallbackHolder;

/** The analytics connector's public calls (AnalyticsConnector). */
public interface EventReporter {
    void logEvent(String origin, String name, Bundle bundle);

    MediaItemFactory registerListener(String origin, CallbackHolder listener);
}
