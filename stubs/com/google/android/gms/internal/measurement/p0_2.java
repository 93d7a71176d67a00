package com.google.android.gms.internal.measurement;

import android.os.SystemClock;

/** Stand-in measurement task: kind 0 begins an ad unit's exposure, kind 1 ends it. */
public final class p0_2 implements Runnable {
    public final k0_2 service;
    public final String adUnit;
    public final int kind;
    public final long time;

    public p0_2(k0_2 service, String adUnit, int kind) {
        this.service = service;
        this.adUnit = adUnit;
        this.kind = kind;
        this.time = SystemClock.elapsedRealtime();
    }

    @Override
    public void run() {
        if (kind == 0) {
            service.beginAdUnitExposure(adUnit, time);
        } else {
            service.endAdUnitExposure(adUnit, time);
        }
    }
}
