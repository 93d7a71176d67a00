/*
 * Adds only a constructor; all locking and caching come from base.LazyValue.
 */
package core;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy { } (same as base.LazyValue). */
public class LazyValue extends base.LazyValue {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
