/*
 * Adds nothing to KeyValueStore; the subtype only marks which MMKV instance a store wraps.
 */
package storage;

import com.tencent.mmkv.MMKV;

/** App settings and counters, kept in the MMKV instance "app_config" (StartupTask kind 4). */
public final class AppConfigStore extends KeyValueStore {
    public AppConfigStore(MMKV mmkv) {
        super(mmkv);
    }
}
