package P4;

import T4.b_2;
import T4.c_2;

import app.analytics.events.AnalyticsManager;

import com.google.android.gms.internal.measurement.k0_2;

import java.util.HashMap;
import java.util.Map;

import measurement.MeasurementBridge;

/**
 * Stand-in for FirebaseApp as a component container: c() is the default app, b(type) the component
 * registered for a type. The default app carries the analytics connector over the measurement
 * service, as the real one does with Firebase Analytics linked in.
 */
public final class g_2 {
    private static g_2 defaultApp;
    private final Map<Class, Object> components = new HashMap<>();

    public static synchronized g_2 c() {
        // Built on first use here; FirebaseApp.getInstance throws IllegalStateException when the
        // default app was never initialised.
        if (defaultApp == null) {
            g_2 app = new g_2();
            AnalyticsManager manager = new AnalyticsManager(new MeasurementBridge(k0_2.getInstance(null)));
            AnalyticsManager.instance = manager;
            app.register(b_2.class, new c_2(manager));
            defaultApp = app;
        }
        return defaultApp;
    }

    public synchronized Object b(Class type) {
        return components.get(type);
    }

    public synchronized void register(Class type, Object component) {
        components.put(type, component);
    }
}
