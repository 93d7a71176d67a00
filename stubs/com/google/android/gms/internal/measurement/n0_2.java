package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in measurement task: kind 0 stores a conditional user property (Bundle), kind 1 turns collection on or off (Boolean). */
public final class n0_2 implements Runnable {
    public final k0_2 service;
    public final Object value;
    public final int kind;

    public n0_2(k0_2 service, Object value, int kind) {
        this.service = service;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            service.setConditionalUserProperty((Bundle) value);
        } else {
            service.setCollectionEnabled((Boolean) value);
        }
    }
}
