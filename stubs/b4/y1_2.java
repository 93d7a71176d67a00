package b4;

import android.os.Bundle;

/** Stand-in for the measurement engagement tracker: foreground time between resume and pause, logged as "_e" with "_et". */
public final class y1_2 extends C0_2 {
    public long resumedAt = -1;

    public y1_2(t0_2 container) {
        super(container);
    }

    void onResume(long time) {
        resumedAt = time;
    }

    void onPause(long time) {
        if (resumedAt < 0) {
            return;
        }
        long delta = time - resumedAt;
        resumedAt = -1;
        Bundle params = new Bundle();
        params.putLong("_et", delta);
        a.measurement.logEvent("auto", "_e", params);
    }
}
