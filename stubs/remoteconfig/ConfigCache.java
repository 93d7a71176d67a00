package remoteconfig;

/** Stand-in for Firebase Remote Config's ConfigCacheClient. Holds the latest snapshot of one kind (activated or defaults); null until one is put. */
public final class ConfigCache {
    private ConfigSnapshot snapshot;

    public synchronized ConfigSnapshot getSnapshot() {
        return snapshot;
    }

    public synchronized void put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
