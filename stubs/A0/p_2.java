package A0;

import android.content.Intent;

import app.startup.ActivityTracker;

/** Stand-in for a posted runnable (R8-merged, picked by kind): kind 2 runs a notification tracker on an intent. */
public final class p_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public p_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((ActivityTracker) target).logNotificationAnalytics((Intent) arg);
        }
    }
}
