package b4;

/** Stand-in measurement task: the screen service records the screen left at a pause. */
public final class P0_2 implements Runnable {
    public final h1_2 screens;
    public final g1_2 screen;
    public final long time;
    public final int kind;

    public P0_2(h1_2 screens, g1_2 screen, long time, int kind) {
        this.screens = screens;
        this.screen = screen;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        screens.onExit(screen, time);
    }
}
