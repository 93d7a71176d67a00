/*
 * A single static forwarder to ResultKt.throwOnFailure; a success value passes through without
 * effect.
 */
package result;

import kotlin.ResultKt;

/** Kotlin's Result check: rethrows when the value handed to a resumed coroutine is a failure. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
