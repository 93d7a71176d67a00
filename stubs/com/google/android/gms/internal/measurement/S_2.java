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

    public void a(String value) {
        Bundle b = new Bundle();
        b.putString("r", value);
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
        return answer == null ? null : type.cast(answer.get("r"));
    }
}
