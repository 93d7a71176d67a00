/*
 * Lets a Java lambda written as call(value) serve as a Kotlin Function1, because invoke passes its
 * argument straight to call.
 */
package runtime;

import kotlin.jvm.functions.Function1;

/** Kotlin's (T) -> R, called as call(value). */
public interface UnaryCall extends Function1 {
    Object call(Object value);

    @Override
    default Object invoke(Object value) {
        return call(value);
    }
}
