package o3;

import X4.q_2;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase components' ComponentRuntime: instances registered under a qualified type. */
public final class n_2 {
    private final Map<q_2, Object> instances = new HashMap<>();

    public synchronized n_2 register(q_2 key, Object instance) {
        instances.put(key, instance);
        return this;
    }

    /** The instance under key; throws when nothing is registered there. */
    public synchronized Object n(q_2 key) {
        if (!instances.containsKey(key)) {
            throw new IllegalArgumentException("No component registered for " + key.type.getName());
        }
        return instances.get(key);
    }
}
