/*
 * Forwards to Kotlin's Intrinsics null checks, so Java callers fail the same way Kotlin code
 * would, with the given parameter or expression name in the error.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the names the Java files call. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
