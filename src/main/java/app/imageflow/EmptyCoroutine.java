/*
 * A two-argument suspend lambda whose body only checks that it was resumed with a successful
 * result and then returns Unit; invoke builds a fresh copy bound to the given continuation and
 * runs it at once.
 */
package app.imageflow;

import checks.ResultChecks;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EmptyCoroutine extends SuspendLambda implements Function2 {
    public EmptyCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new EmptyCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((EmptyCoroutine) create((Continuation) completion, (Unit) obj)).execute(Unit.INSTANCE);
    }

    @Override
    public final Object execute(Object obj) {
        ResultChecks.ensureSuccess(obj);
        return Unit.INSTANCE;
    }
}
