/*
 * Wraps one MMKV instance and supplies a fixed default on every read, so callers never need a
 * contains check.
 */
package storage;

import com.tencent.mmkv.MMKV;

/**
 * Typed access to one MMKV instance. Missing booleans read false, longs 0 and strings null.
 * putLong takes the value first, then the key, as the callers pass them.
 */
public class KeyValueStore {
    public final MMKV mmkv;

    public KeyValueStore(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public final boolean getBoolean(String key) {
        return mmkv.decodeBool(key, false);
    }

    /** Sets the boolean under key to true. */
    public final void setFlag(String key) {
        mmkv.encode(key, true);
    }

    /**
     * A stored 0 and a missing key read the same.
     */
    public final long getLong(String key) {
        return mmkv.decodeLong(key, 0L);
    }

    /**
     * The parameter order is the reverse of putString. Swapping the arguments does not compile,
     * because value is a long and key a String.
     */
    public final void putLong(long value, String key) {
        mmkv.encode(key, value);
    }

    public final String getString(String key) {
        return mmkv.decodeString(key, null);
    }

    public final void putString(String key, String value) {
        mmkv.encode(key, value);
    }
}
