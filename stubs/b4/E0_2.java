package b4;

/** Stand-in for the measurement worker: runs each posted task, in order, as it is posted. */
public final class E0_2 {
    public void G(Runnable task) {
        // Runs tasks inline on the caller's thread; the measurement SDK's worker uses its own
        // thread.
        task.run();
    }
}
