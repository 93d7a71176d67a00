/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics, each raising the same exception that
 * Kotlin's generated null checks raise.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the names the Java files call. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * name is the parameter name that the exception message reports.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws; it signals a lateinit property read before it was set.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
