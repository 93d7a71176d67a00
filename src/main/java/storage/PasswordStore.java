/*
 * Adds nothing to KeyValueStore; the subtype lets callers ask for the password store by its type.
 */
package storage;

import com.tencent.mmkv.MMKV;

/** The PIN (num_input_pwd) and pattern (gesture_input_pwd), in the MMKV instance "user_password" (StartupTask kind 5). */
public final class PasswordStore extends KeyValueStore {
    public PasswordStore(MMKV mmkv) {
        super(mmkv);
    }
}
