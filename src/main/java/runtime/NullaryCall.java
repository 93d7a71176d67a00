/*
 * Lets a Java lambda written as call() serve as a Kotlin Function0, because invoke forwards to
 * call.
 */
package runtime;

import kotlin.jvm.functions.Function0;

/** Kotlin's () -> R, called as call(). */
public interface NullaryCall extends Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
