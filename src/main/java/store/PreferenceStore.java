/*
 * get is synchronized, so concurrent first calls run the task only once and all receive the same
 * result.
 */
package store;

import app.startup.StartupTask;

/**
 * Lazily built store: the first get() runs StartupTask of the given kind (4: app config store,
 * 5: password store) and keeps its result.
 */
public final class PreferenceStore {
    private final StartupTask initializer;
    private Object value;

    public PreferenceStore(int kind) {
        this.initializer = new StartupTask(kind);
    }

    public synchronized Object get() {
        // A null result is not kept, so the task runs again on the next get.
        if (value == null) {
            value = initializer.invoke();
        }
        return value;
    }
}
