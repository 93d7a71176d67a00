/*
 * Static forwarders to Intrinsics. The two null checks throw when the value is null, naming the
 * parameter or the expression, and throwUninitialized always throws.
 */
package internal;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the names the Java files call. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
