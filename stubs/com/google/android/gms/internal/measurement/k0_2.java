package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import measurement.EventListener;

/**
 * Stand-in for the Google measurement service client (zzdf/zzee in the measurement SDK). Nothing
 * leaves the device: events, user properties, conditional user properties, ad exposures and the
 * current screen are kept here, answered back from what was stored, and each logged event is
 * handed to the registered listeners. Tasks handed to f run in order on the calling thread.
 */
public final class k0_2 {

    /** One logged event. */
    public static final class LoggedEvent {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestamp;

        LoggedEvent(String origin, String name, Bundle params, long timestamp) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestamp = timestamp;
        }
    }

    private static k0_2 instance;

    private final Object lock = new Object();
    private final List<LoggedEvent> events = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();
    /** User properties by name; each value is {origin, value}. */
    private final Map<String, Object[]> userProperties = new LinkedHashMap<>();
    private final List<Bundle> conditionalProperties = new ArrayList<>();
    private final Map<String, Long> exposureStarts = new HashMap<>();
    private final AtomicLong eventIds = new AtomicLong(System.nanoTime() & 0xffffffffL);
    /**
     * Held only in memory and true again in every new process, unlike the real SDK, where the
     * analytics collection setting persists across app launches.
     */
    private boolean collectionEnabled = true;
    private String appInstanceId;
    private String gmpAppId;
    private String screenName;
    private String screenClass;

    public static synchronized k0_2 getInstance(Context context) {
        if (instance == null) {
            instance = new k0_2();
        }
        if (context != null && instance.gmpAppId == null) {
            int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
            if (id != 0) {
                instance.gmpAppId = context.getString(id);
            }
        }
        return instance;
    }

    /** Runs a measurement task. */
    public void f(Runnable task) {
        task.run();
    }

    /** Maximum number of user properties for a package. */
    public int a(String packageName) {
        return 25;
    }

    /** A new event id, never handed out before in this process. */
    public long b() {
        return eventIds.incrementAndGet();
    }

    /** Conditional user properties, filtered by origin and name when given. */
    public List d(String origin, String name) {
        List<Bundle> out = new ArrayList<>();
        synchronized (lock) {
            for (Bundle b : conditionalProperties) {
                if ((origin == null || origin.equals(b.getString("origin")))
                        && (name == null || name.isEmpty() || name.equals(b.getString("name")))) {
                    out.add(new Bundle(b));
                }
            }
        }
        return out;
    }

    /** User properties by name; internal ones (named "_...") only when asked for. */
    public Map e(String origin, String name, boolean includeInternal) {
        Map<String, Object> out = new HashMap<>();
        synchronized (lock) {
            for (Map.Entry<String, Object[]> entry : userProperties.entrySet()) {
                String key = entry.getKey();
                if (!includeInternal && key.startsWith("_")) {
                    continue;
                }
                if (origin != null && !origin.equals(entry.getValue()[0])) {
                    continue;
                }
                if (name != null && !name.isEmpty() && !name.equals(key)) {
                    continue;
                }
                out.put(key, entry.getValue()[1]);
            }
        }
        return out;
    }

    public void addListener(EventListener listener) {
        synchronized (lock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /** Stores the event and hands it to every listener; dropped while collection is off. */
    public void logEvent(String origin, String name, Bundle params) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Event name is required");
        }
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        LoggedEvent event = new LoggedEvent(origin, name, copy, System.currentTimeMillis());
        List<EventListener> targets;
        synchronized (lock) {
            if (!collectionEnabled) {
                return;
            }
            events.add(event);
            targets = new ArrayList<>(listeners);
        }
        for (EventListener listener : targets) {
            listener.onEvent(event.timestamp, copy, origin, name);
        }
    }

    public void setUserProperty(String origin, String name, Object value) {
        synchronized (lock) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, new Object[] {origin, value});
            }
        }
    }

    public void setConditionalUserProperty(Bundle property) {
        if (property == null || property.getString("name") == null) {
            throw new IllegalArgumentException("Conditional user property needs a name");
        }
        synchronized (lock) {
            for (int i = conditionalProperties.size() - 1; i >= 0; i--) {
                Bundle old = conditionalProperties.get(i);
                if (property.getString("name").equals(old.getString("name"))
                        && java.util.Objects.equals(property.getString("origin"), old.getString("origin"))) {
                    conditionalProperties.remove(i);
                }
            }
            conditionalProperties.add(new Bundle(property));
        }
    }

    public void setCollectionEnabled(boolean enabled) {
        synchronized (lock) {
            collectionEnabled = enabled;
        }
    }

    public boolean isCollectionEnabled() {
        synchronized (lock) {
            return collectionEnabled;
        }
    }

    public void beginAdUnitExposure(String adUnit, long now) {
        if (adUnit == null || adUnit.isEmpty()) {
            throw new IllegalArgumentException("Ad unit id must be a non-empty string");
        }
        synchronized (lock) {
            exposureStarts.put(adUnit, now);
        }
    }

    /** Ends an exposure begun before and logs its length (ms) as an "_xa" event. */
    public void endAdUnitExposure(String adUnit, long now) {
        Long start;
        synchronized (lock) {
            start = exposureStarts.remove(adUnit);
        }
        if (start != null) {
            Bundle params = new Bundle();
            params.putString("_ai", adUnit);
            params.putLong("_xt", now - start);
            logEvent("am", "_xa", params);
        }
    }

    public void setCurrentScreen(String name, String screenClassName) {
        synchronized (lock) {
            screenName = name;
            screenClass = screenClassName;
        }
    }

    /** The value a getter task asks for: 0 app instance id, 1 GMP app id, 2 screen class, 4 screen name. */
    String read(int what) {
        synchronized (lock) {
            switch (what) {
                case 0:
                    // The id lives only in memory and reset clears it, so each process gets a new
                    // one, unlike the real SDK, which keeps it until analytics data is reset.
                    if (appInstanceId == null) {
                        appInstanceId = UUID.randomUUID().toString().replace("-", "");
                    }
                    return appInstanceId;
                case 1:
                    return gmpAppId;
                case 2:
                    return screenClass;
                case 4:
                    return screenName;
                default:
                    throw new IllegalArgumentException("Unknown value " + what);
            }
        }
    }

    public List<LoggedEvent> events() {
        synchronized (lock) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** Forgets everything stored (listeners too) and turns collection back on. */
    public void reset() {
        synchronized (lock) {
            events.clear();
            listeners.clear();
            userProperties.clear();
            conditionalProperties.clear();
            exposureStarts.clear();
            collectionEnabled = true;
            appInstanceId = null;
            screenName = null;
            screenClass = null;
        }
    }
}
