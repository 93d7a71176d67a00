package T4;

import android.os.Bundle;

import app.analytics.events.AnalyticsManager;

import measurement.MeasurementBridge;

/** Stand-in for Firebase's AnalyticsConnectorImpl as a component: hands on to the app's AnalyticsManager. */
public final class c_2 implements b_2 {
    public final AnalyticsManager manager;
    /** The measurement SDK wrapper; a.b is the measurement service. */
    public final MeasurementBridge a;

    public c_2(AnalyticsManager manager) {
        this.manager = manager;
        this.a = manager.measurement;
    }

    @Override
    public void a(String origin, String name, Bundle params) {
        // No checks here; Firebase's connector drops invalid origins and names.
        manager.logEvent(origin, name, params);
    }
}
