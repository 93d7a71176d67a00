package b4;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for one level of the measurement logger: writes to the system log under "FA" and keeps the messages. */
public final class V_2 {
    public final int priority;
    public final List<String> messages = new ArrayList<>();

    public V_2(int priority) {
        this.priority = priority;
    }

    public void f(String message) {
        messages.add(message);
        Log.println(priority, "FA", message);
    }

    public void e(Object arg, String message) {
        String text = message + ": " + arg;
        messages.add(text);
        Log.println(priority, "FA", text);
    }
}
