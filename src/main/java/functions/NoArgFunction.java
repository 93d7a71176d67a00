package functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's () -> R. */
public interface NoArgFunction extends Function0 {
}
