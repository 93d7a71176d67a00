/*
 * Both defaults call each other, so this cannot be a lambda, and an implementation must override
 * one of them.
 */
package functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's () -> R; implementations give either invoke() or create(), each hands on to the other. */
public interface PermissionAction extends Function0 {
    @Override
    default Object invoke() {
        return create();
    }

    default Object create() {
        return invoke();
    }
}
