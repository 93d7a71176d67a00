/*
 * Stores kind unchanged. throwIfFailure forwards to ResultKt.throwOnFailure and needs no instance.
 */
package results;

import kotlin.ResultKt;

/**
 * R8-merged: Kotlin's Result check (static throwIfFailure) and the Google API client key
 * (constructed with its kind).
 */
public final class ClientKey {
    public final int kind;

    public ClientKey(int kind) {
        this.kind = kind;
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
