package b4;

import android.util.Log;

/** Stand-in for one level of the measurement logger: writes to the system log under "FA". */
public final class V_2 {
    public final int priority;

    public V_2(int priority) {
        this.priority = priority;
    }

    public void f(String message) {
        Log.println(priority, "FA", message);
    }

    public void e(Object arg, String message) {
        Log.println(priority, "FA", message + ": " + arg);
    }
}
