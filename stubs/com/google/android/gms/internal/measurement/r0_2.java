package com.google.android.gms.internal.measurement;

/** Stand-in measurement task: answers a stored value into a result holder (0 app instance id, 1 GMP app id, 2 screen class, 4 screen name). */
public final class r0_2 implements Runnable {
    public final k0_2 service;
    public final S_2 result;
    public final int what;

    public r0_2(k0_2 service, S_2 result, int what) {
        this.service = service;
        this.result = result;
        this.what = what;
    }

    @Override
    public void run() {
        result.a(service.read(what));
    }
}
