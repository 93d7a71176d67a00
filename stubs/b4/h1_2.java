package b4;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f0_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the measurement screen service: one screen per activity (f), the resumed activity
 * (g), the current (c), previous (d) and manually set (i) screens; a screen change is written to
 * the measurement store and logged as "_vs".
 */
public final class h1_2 extends C0_2 {
    public final Object l = new Object();
    public final Map<Integer, g1_2> f = new ConcurrentHashMap<>();
    public f0_2 g;
    public boolean k;
    public boolean h;
    public g1_2 c;
    public g1_2 d;
    public g1_2 i;
    /** Elapsed time of the last pause, and the screen left then. */
    public long pausedAt = -1;
    public g1_2 exited;

    public h1_2(t0_2 container) {
        super(container);
    }

    /** The activity's screen, made on first use; a manually set screen wins. */
    public g1_2 K(f0_2 activity) {
        g1_2 screen = f.get(activity.a);
        if (screen == null) {
            screen = new g1_2(null, shortName(activity.b), a.measurement.b());
            f.put(activity.a, screen);
        }
        return i != null ? i : screen;
    }

    /** Makes screen current (its class taken from className when it has none) and logs the change. */
    public void I(String className, g1_2 screen, boolean manual) {
        g1_2 previous = c != null ? c : d;
        g1_2 current = screen.b == null
                ? new g1_2(screen.a, className == null ? null : shortName(className), screen.c) : screen;
        d = c;
        c = current;
        a.measurement.setCurrentScreen(current.a, current.b);
        Bundle params = new Bundle();
        if (current.a != null) {
            params.putString("_sn", current.a);
        }
        if (current.b != null) {
            params.putString("_sc", current.b);
        }
        params.putLong("_si", current.c);
        if (previous != null) {
            if (previous.a != null) {
                params.putString("_pn", previous.a);
            }
            if (previous.b != null) {
                params.putString("_pc", previous.b);
            }
            params.putLong("_pi", previous.c);
        }
        params.putBoolean("_mst", manual);
        E1().G(() -> a.measurement.logEvent("auto", "_vs", params));
    }

    /** Restores the activity's screen from a saved state (see ActivityTracker.saveScreenState). */
    public void H(f0_2 activity, Bundle saved) {
        if (!a.g.I() || saved == null) {
            return;
        }
        Bundle state = saved.getBundle("com.google.app_measurement.screen_service");
        if (state != null) {
            f.put(activity.a, new g1_2(state.getString("name"), state.getString("referrer_name"), state.getLong("id")));
        }
    }

    void onExit(g1_2 screen, long time) {
        exited = screen;
        pausedAt = time;
    }

    static String shortName(String className) {
        if (className == null) {
            return null;
        }
        String[] parts = className.split("\\.");
        String name = parts.length > 0 ? parts[parts.length - 1] : "";
        return name.length() > 100 ? name.substring(0, 100) : name;
    }
}
