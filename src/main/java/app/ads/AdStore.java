/*
 * Holds one static startup task, which AdInitListener runs after SDK initialization.
 */
package app.ads;

import app.startup.StartupTask;

public abstract class AdStore {
    public static StartupTask adLoader;
}
