package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the measurement SDK's activity snapshot: id (the activity's hash), class name and intent. */
public final class f0_2 {
    public final int a;
    public final String b;
    public final Intent c;

    public f0_2(int id, String className, Intent intent) {
        this.a = id;
        this.b = className;
        this.c = intent;
    }

    public static f0_2 a(Activity activity) {
        return new f0_2(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f0_2 && ((f0_2) o).a == a && java.util.Objects.equals(((f0_2) o).b, b);
    }

    @Override
    public int hashCode() {
        return a;
    }
}
