/*
 * Singleton built on the first getInstance call, under the class lock. It keeps the store that
 * PwdSettings.getStore() returned at that first call and hands it out as store.
 */
package storage;

import settings.PwdSettings;

/** The password store under the name KvStore.getInstance().store. */
public final class KvStore {
    private static KvStore instance;
    public final PasswordStore store;

    private KvStore(PasswordStore store) {
        this.store = store;
    }

    public static synchronized KvStore getInstance() {
        if (instance == null) {
            instance = new KvStore(PwdSettings.getStore());
        }
        return instance;
    }
}
