/*
 * Static pass-through to e.y, so it throws in the same way before init.
 */
package com.bumptech.glide;

/** The debug logger under the name the Kotlin files use; hands on to {@link e#y}. */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static void log(String msg) {
        e.y(msg);
    }
}
