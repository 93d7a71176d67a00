/*
 * accept is its one abstract method, so a Java lambda works wherever Kotlin takes (T) -> R.
 */
package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's (T) -> R, called as accept(value). */
public interface Consumer extends Function1 {
    Object accept(Object value);

    @Override
    default Object invoke(Object value) {
        return accept(value);
    }
}
