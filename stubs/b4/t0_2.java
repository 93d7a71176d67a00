package b4;

import com.google.android.gms.internal.measurement.k0_2;

/**
 * Stand-in for the measurement service's component container: its config (g), usage tracker (q),
 * screen service, engagement tracker, scheduler, logger, and the measurement store events go to.
 */
public final class t0_2 {
    public final k0_2 measurement;
    public final e_2 g;
    public final E0_2 scheduler = new E0_2();
    public final U_2 logger = new U_2();
    public final q_2 q;
    public final h1_2 screens;
    public final y1_2 engagement;
    /** The lifecycle-facing service (an ActivityTracker kind 2 target). */
    public final L0_2 service;

    public t0_2(k0_2 measurement, boolean autoScreenReporting) {
        this.measurement = measurement;
        this.g = new e_2(autoScreenReporting);
        this.q = new q_2(this);
        this.screens = new h1_2(this);
        this.engagement = new y1_2(this);
        this.service = new L0_2(this);
    }

    /** Fails when a component was never created. */
    public static void d(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
