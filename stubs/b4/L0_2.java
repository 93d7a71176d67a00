package b4;

/** Stand-in for the measurement service's lifecycle side: its screen service (z) and engagement tracker (A). */
public final class L0_2 extends C0_2 {
    public L0_2(t0_2 container) {
        super(container);
    }

    public h1_2 z() {
        return a.screens;
    }

    public y1_2 A() {
        return a.engagement;
    }

    /** Checks that the service's components exist before deep-link work. */
    public void w() {
        t0_2.d(a.screens);
        t0_2.d(a.measurement);
    }
}
