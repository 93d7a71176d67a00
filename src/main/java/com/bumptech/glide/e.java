/*
 * Keeps one logger in static fields: init builds it around a LogPrinter with the given tag and
 * sets the ready flag, and y forwards each message to that printer at level 3, turning null into
 * an empty string.
 */
package com.bumptech.glide;

import logger.LoggerHolder;

import printers.LogPrinter;

/**
 * The app's debug logger (XLog under its minified name). PhotoLock sets it up with {@link #init};
 * {@link #a} is the logger, {@link #b} tells whether it is set up. Logging before that throws,
 * as XLog does.
 */
public final class e {

    public static LoggerHolder a;
    public static boolean b;

    private e() {
    }

    public static void init(String tag) {
        a = new LoggerHolder(new LogPrinter(tag));
        b = true;
    }

    /** Debug-level message (level 3, Log.DEBUG). */
    public static void y(String msg) {
        if (!b) {
            throw new IllegalStateException("Do you forget to initialize XLog?");
        }
        a.printer.print(3, msg == null ? "" : msg);
    }
}
