package h6;

import kotlin.jvm.functions.Function0;

/** Kotlin's () -> R, implemented as c(). */
public interface a_2 extends Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
