/*
 * Filters analytics events and forwards those that pass to the measurement backend, and registers
 * at most one listener handle per origin. logEvent applies three EventValidator checks in order
 * and drops the event silently at the first failure. registerListener builds a wrapper only for
 * the fiam and clx origins, hands it to the measurement bridge inside an AnalyticsCallback, and
 * records it in the listeners map under its origin.
 */
package app.analytics.events;

import android.os.Bundle;

import app.analytics.bridge.AnalyticsCallback;
import app.analytics.bridge.EventValidator;

import checks.Checks;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;

import measurement.MeasurementBridge;

import media.MediaItemFactory;

import support.CallbackHolder;

import wrappers.ListenerWrapper;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsManager implements EventReporter {
    public static volatile AnalyticsManager instance = null;
    public final MeasurementBridge measurement;
    /**
     * Maps each origin to the handle built by registerListener; a non-null entry blocks any second
     * registration for that origin.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsManager(MeasurementBridge measurement) {
        Checks.notNull(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        if (!EventValidator.isValidOrigin(origin)) {
            return;
        }
        if (!EventValidator.hasValidParams(bundle, name)) {
            return;
        }
        if (!EventValidator.isAllowedEvent(origin, name, bundle)) {
            return;
        }
        // For origin clx and event _ae, _r is set to 1 in the caller's own bundle before sending,
        // replacing any _r already there.
        if ("clx".equals(origin) && "_ae".equals(name)) {
            bundle.putLong("_r", 1L);
        }
        k0_2 client = (k0_2) this.measurement.backend;
        // getClass() throws NullPointerException if the backend is null, before any event object
        // is built.
        client.getClass();
        client.f(new s0_2(client, origin, name, bundle, true));
    }

    public final MediaItemFactory registerListener(String origin, CallbackHolder listener) {
        Object handle;
        if (!EventValidator.isValidOrigin(origin)) {
            return null;
        }
        // An empty origin skips the duplicate check, but it then matches neither branch and
        // returns null.
        if (!origin.isEmpty()) {
            ConcurrentHashMap concurrentHashMap = this.listeners;
            if (concurrentHashMap.containsKey(origin) && concurrentHashMap.get(origin) != null) {
                return null;
            }
        }
        if ("fiam".equals(origin)) {
            CallbackHolder holder = new CallbackHolder(20, false);
            holder.target = listener;
            this.measurement.addListener(new AnalyticsCallback(holder, 0));
            // names gets a fresh HashSet only after the callback has been handed to the bridge.
            holder.names = new HashSet();
            handle = holder;
        } else if ("clx".equals(origin)) {
            ListenerWrapper wrapper = new ListenerWrapper(14, false);
            wrapper.relay = listener;
            this.measurement.addListener(new AnalyticsCallback(wrapper, 1));
            handle = wrapper;
        } else {
            handle = null;
        }
        if (handle != null) {
            this.listeners.put(origin, handle);
            // Success returns a new MediaItemFactory(15); every rejection path returns null, so
            // callers must check the result.
            return new MediaItemFactory(15);
        }
        return null;
    }
}
