package b4;

/**
 * Stand-in measurement task on the screen service: kind 0 writes the current screen to the
 * measurement store, kind 1 clears it there (another activity took over).
 */
public final class i1_2 implements Runnable {
    public final h1_2 screens;
    public final int kind;

    public i1_2(h1_2 screens, int kind) {
        this.screens = screens;
        this.kind = kind;
    }

    @Override
    public void run() {
        g1_2 current = screens.c;
        if (kind == 0 && current != null) {
            screens.a.measurement.setCurrentScreen(current.a, current.b);
        } else {
            screens.a.measurement.setCurrentScreen(null, null);
        }
    }
}
