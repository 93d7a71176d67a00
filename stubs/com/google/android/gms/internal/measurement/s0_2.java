package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in measurement task: logs an event; fromSdk tells an SDK-internal origin from the app's own. */
public final class s0_2 implements Runnable {
    public final k0_2 service;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromSdk;

    public s0_2(k0_2 service, String origin, String name, Bundle params, boolean fromSdk) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromSdk = fromSdk;
    }

    @Override
    public void run() {
        service.logEvent(fromSdk ? origin : "app", name, params);
    }
}
