/*
 * Coroutine block with no work of its own. Each invoke builds a new instance through create and
 * runs its body. The body only rethrows a failed result and then returns Unit.
 */
package app.ui.numpwd;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that only checks its result and then completes.
 */
public final class PwdSetupLambda extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Continuation callback, Object obj) {
        // The received argument is not stored. The new instance always has arity 2 and the given
        // continuation.
        return new PwdSetupLambda(2, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope is cast only to match the Function2 signature and is not used afterwards.
        return ((PwdSetupLambda) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public PwdSetupLambda(int i, Continuation callback) {
        super(i, callback);
    }
}
