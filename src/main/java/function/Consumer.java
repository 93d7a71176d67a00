/*
 * Each default calls the other, so an implementation must override accept or onResult. Kotlin's
 * invoke then reaches that override through accept.
 */
package function;

import kotlin.jvm.functions.Function1;

/** Kotlin's (T) -> R, called as accept(value) or onResult(value); implementations give one. */
public interface Consumer extends Function1 {
    default Object accept(Object value) {
        return onResult(value);
    }

    default Object onResult(Object value) {
        return accept(value);
    }

    @Override
    default Object invoke(Object value) {
        return accept(value);
    }
}
