/*
 * Hands out the password store from a lazily computed value whose first read runs StartupTask kind
 * 5.
 */
package settings;

import app.startup.StartupTask;

import core.LazyValue;

import storage.PasswordStore;

/** The password store ("user_password"), built on first use by StartupTask kind 5. */
public final class PwdSettings {
    public static final LazyValue lazyInstance = new LazyValue(() -> new StartupTask(5).invoke());

    private PwdSettings() {
    }

    public static PasswordStore getStore() {
        return (PasswordStore) lazyInstance.getValue();
    }

    /** True once a numeric password has been stored. */
    public static boolean hasPassword() {
        // Null and empty both count as no password, so a key that holds an empty string gives
        // false.
        String pwd = getStore().getString("num_input_pwd");
        return pwd != null && pwd.length() > 0;
    }
}
