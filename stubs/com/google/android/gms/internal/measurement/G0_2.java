package com.google.android.gms.internal.measurement;

/** Stand-in for an SDK string helper: a message followed by a number. */
public final class G0_2 {
    private G0_2() {
    }

    public static String l(int value, String message) {
        return message + value;
    }
}
