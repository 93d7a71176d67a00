/*
 * level is an android.util.Log priority such as Log.DEBUG, and each call prints one line.
 */
package printers;

import android.util.Log;

/** Prints debug-logger lines to logcat under one tag. */
public final class LogPrinter {

    public final String tag;

    public LogPrinter(String tag) {
        this.tag = tag;
    }

    public void print(int level, String msg) {
        Log.println(level, tag, msg);
    }
}
