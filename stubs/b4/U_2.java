package b4;

import android.util.Log;

/** Stand-in for the measurement logger: n verbose, f error. */
public final class U_2 {
    public final V_2 n = new V_2(Log.VERBOSE);
    public final V_2 f = new V_2(Log.ERROR);
}
