package b4;

/** Stand-in for the measurement worker: runs each posted task, in order, as it is posted; counts them. */
public final class E0_2 {
    public int posted;

    public void G(Runnable task) {
        posted++;
        task.run();
    }
}
