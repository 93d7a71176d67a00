/*
 * Holds one process-wide instance, created when the class is first used, whose storage is whatever
 * PwdSettings.getStore returned at that moment.
 */
package app.prefs;

import settings.PwdSettings;
import storage.PasswordStore;

/** The password store under the name Prefs.instance.storage. */
public final class Prefs {
    public static final Prefs instance = new Prefs(PwdSettings.getStore());
    public final PasswordStore storage;

    private Prefs(PasswordStore storage) {
        this.storage = storage;
    }
}
