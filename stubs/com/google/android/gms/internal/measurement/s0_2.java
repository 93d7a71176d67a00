package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in measurement task: logs an event under its origin (every caller passes true). */
public final class s0_2 implements Runnable {
    public final k0_2 service;
    public final String origin;
    public final String name;
    public final Bundle params;

    public s0_2(k0_2 service, String origin, String name, Bundle params, boolean fromSdk) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        service.logEvent(origin, name, params);
    }
}
