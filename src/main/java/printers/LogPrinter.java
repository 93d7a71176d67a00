package printers;

import android.util.Log;

/** Prints debug-logger lines to logcat under one tag, counting what it printed. */
public final class LogPrinter {

    public final String tag;
    public int printed;

    public LogPrinter(String tag) {
        this.tag = tag;
    }

    public void print(int level, String msg) {
        printed++;
        Log.println(level, tag, msg == null ? "" : msg);
    }
}
