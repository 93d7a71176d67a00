package o3;

import X4.e;
import X4.q_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase components' ComponentRuntime: instances and factories registered under a
 * qualified type; a factory runs once, on the first lookup, and its instance is kept.
 */
public final class n_2 {
    private final Map<q_2, Object> instances = new HashMap<>();
    private final Map<q_2, e> factories = new HashMap<>();

    public synchronized n_2 register(q_2 key, Object instance) {
        instances.put(key, instance);
        return this;
    }

    public synchronized n_2 registerFactory(q_2 key, e factory) {
        factories.put(key, factory);
        instances.remove(key);
        return this;
    }

    /** The instance under key; throws when nothing is registered there. */
    public Object n(q_2 key) {
        e factory;
        synchronized (this) {
            if (instances.containsKey(key)) {
                return instances.get(key);
            }
            factory = factories.get(key);
        }
        if (factory == null) {
            throw new IllegalArgumentException("No component registered for " + key);
        }
        Object made = factory.k(this);
        synchronized (this) {
            if (!instances.containsKey(key)) {
                instances.put(key, made);
            }
            return instances.get(key);
        }
    }
}
