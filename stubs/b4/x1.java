package b4;

/** Stand-in measurement task: kind 0 tells the engagement tracker of a resume, kind 1 of a pause. */
public final class x1 implements Runnable {
    public final y1_2 engagement;
    public final long time;
    public final int kind;

    public x1(y1_2 engagement, long time, int kind) {
        this.engagement = engagement;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            engagement.onResume(time);
        } else {
            engagement.onPause(time);
        }
    }
}
