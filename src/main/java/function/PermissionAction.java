/*
 * run is its one abstract method, so a Java lambda can serve as a Kotlin () -> R.
 */
package function;

import kotlin.jvm.functions.Function0;

/** Kotlin's () -> R, called as run(). */
public interface PermissionAction extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
