package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the measurement result receiver (zzdc): a task puts its answer under "r"; z waits
 * for it up to a timeout.
 */
public final class S_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Bundle bundle;

    public void a(Object value) {
        Bundle b = new Bundle();
        if (value instanceof String) {
            b.putString("r", (String) value);
        } else if (value instanceof Long) {
            b.putLong("r", (Long) value);
        } else if (value instanceof Integer) {
            b.putInt("r", (Integer) value);
        } else if (value instanceof Bundle) {
            b.putBundle("r", (Bundle) value);
        }
        this.bundle = b;
        done.countDown();
    }

    /** The answer, or null when none came within timeoutMillis. */
    public Bundle z(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return bundle;
    }

    /** The "r" value of an answer as the given type; null for no answer. */
    public static Object I(Class type, Bundle answer) {
        if (answer == null) {
            return null;
        }
        Object value = answer.get("r");
        if (value == null) {
            return null;
        }
        try {
            return type.cast(value);
        } catch (ClassCastException e) {
            throw new ClassCastException("Unexpected object type. Expected, Received: "
                    + type.getCanonicalName() + ", " + value.getClass().getCanonicalName());
        }
    }
}
