/*
 * Singleton like KvStore: the first getInstance call, under the class lock, keeps the store
 * PwdSettings.getStore() returns, and every later call returns that same holder.
 */
package storage;

import settings.PwdSettings;

/** The password store under the name PrefStore.getInstance().prefs. */
public final class PrefStore {
    private static PrefStore instance;
    public final PasswordStore prefs;

    private PrefStore(PasswordStore prefs) {
        this.prefs = prefs;
    }

    public static synchronized PrefStore getInstance() {
        if (instance == null) {
            instance = new PrefStore(PwdSettings.getStore());
        }
        return instance;
    }
}
