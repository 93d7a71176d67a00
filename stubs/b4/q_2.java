package b4;

/** Stand-in for the measurement usage tracker: when the app last came to the front. */
public final class q_2 extends C0_2 {
    public long lastResume = -1;

    public q_2(t0_2 container) {
        super(container);
    }

    void onResume(long time) {
        lastResume = time;
    }
}
