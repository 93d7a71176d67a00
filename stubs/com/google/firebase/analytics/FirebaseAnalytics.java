package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.k0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics). Nothing is
 * sent anywhere: every logged event is kept, in order, with its parameters, so a run can read
 * what the app sent, and handed to the measurement client {@link #a} (origin "app"), which also
 * holds the collection switch. One instance per process, as with the real SDK.
 */
public final class FirebaseAnalytics {

    /** One logged event: its name and its parameters (null when sent without any). */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics instance;

    /** The measurement client the events go to. */
    public final k0_2 a;
    private final List<LoggedEvent> events = new ArrayList<>();

    private FirebaseAnalytics(k0_2 measurement) {
        this.a = measurement;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(k0_2.getInstance(context));
        }
        return instance;
    }

    /**
     * Returns only after the event is stored and every listener has run on this thread, unlike the
     * real SDK, which queues the event and returns at once.
     */
    public void logEvent(String name, Bundle params) {
        if (!a.isCollectionEnabled()) {
            return;
        }
        synchronized (events) {
            events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        }
        a.logEvent("app", name, params);
    }

    /** The events logged so far, oldest first. */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The names of the events logged so far, oldest first. */
    public List<String> getLoggedEventNames() {
        List<String> names = new ArrayList<>();
        for (LoggedEvent event : getLoggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

    public void clearLoggedEvents() {
        synchronized (events) {
            events.clear();
        }
    }
}
