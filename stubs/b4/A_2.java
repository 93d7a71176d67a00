package b4;

/** Stand-in measurement task: kind 0 tells the usage tracker (q_2) of a resume, kind 1 the screen service (h1_2) of a pause. */
public final class A_2 implements Runnable {
    public final Object target;
    public final long time;
    public final int kind;

    public A_2(Object target, long time, int kind) {
        this.target = target;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((q_2) target).onResume(time);
        } else {
            ((h1_2) target).onExit(null, time);
        }
    }
}
