package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in measurement task: kind 0 sets a user property (origin, name, value), kind 1 logs an event (origin, name, bundle). */
public final class l0_2 implements Runnable {
    public final k0_2 service;
    public final String origin;
    public final String name;
    public final Object value;
    public final int kind;

    public l0_2(k0_2 service, String origin, String name, Object value, int kind) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            service.setUserProperty(origin, name, value);
        } else {
            service.logEvent(origin, name, (Bundle) value);
        }
    }
}
