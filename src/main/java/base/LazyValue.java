/*
 * Computes a value on demand: value starts at a private sentinel, getValue returns it without
 * locking once set, and otherwise computes it inside synchronized(this).
 */
package base;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy { }: the initializer runs once, on the first get(), under a lock. */
public class LazyValue implements Lazy {
    /**
     * A sentinel rather than null lets an initializer that returns null still count as done.
     */
    private static final Object UNSET = new Object();
    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public final Object get() {
        return getValue();
    }

    @Override
    public final Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            // Checked again under the lock so that threads racing past the fast path run the
            // initializer only once.
            if (value == UNSET) {
                value = initializer.invoke();
                // Released so that objects the initializer captured can be collected.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public final boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
