// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), whose native library does not load here.
// Keeps one in-memory key-value map per id for the life of the process; only the members the
// app calls are present: initialize, i(id) (mmkvWithID), b(key) (decodeLong), e(value, key)
// (encode long), the typed encode/decode calls of the app's store wrappers, and clearAll.
package com.tencent.mmkv;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MMKV {

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String rootDir;

    public final String id;
    private final Map<String, Object> values = new HashMap<>();

    private MMKV(String id) {
        this.id = id;
    }

    /** Sets up the store; the real library loads its native part and picks a folder here. */
    public static String initialize(Context context) {
        if (rootDir == null) {
            rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        }
        return rootDir;
    }

    /** mmkvWithID: the same id always gives the same instance. */
    public static synchronized MMKV i(String id) {
        // Works even before initialize, unlike MMKV, which throws IllegalStateException when
        // initialize was not called first.
        MMKV mmkv = INSTANCES.get(id);
        if (mmkv == null) {
            mmkv = new MMKV(id);
            INSTANCES.put(id, mmkv);
        }
        return mmkv;
    }

    /** decodeLong(key), 0 when absent. */
    public long b(String key) {
        return decodeLong(key, 0L);
    }

    /** encode(key, long) with the arguments the app passes: value first. */
    public boolean e(long value, String key) {
        return encode(key, value);
    }

    public synchronized boolean encode(String key, long value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object value = values.get(key);
        // A value stored under another type gives the default here, while real MMKV keeps no type
        // and decodes the stored bytes.
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized void clearAll() {
        values.clear();
    }
}
