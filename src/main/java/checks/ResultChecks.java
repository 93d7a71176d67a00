/*
 * Wraps ResultKt.throwOnFailure: a failure value rethrows its stored exception, and any other
 * value returns normally.
 */
package checks;

import kotlin.ResultKt;

/** Kotlin's Result check: rethrows when the value handed to a resumed coroutine is a failure. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void ensureSuccess(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
