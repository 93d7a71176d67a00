package app.ui.numpwd;

import continuations.ResumeCallback;
import core.Done;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.ResultChecks;
import tasks.TaskScope;

/**
 * Coroutine block that only checks its result and then completes.
 */
public final class PwdSetupLambda extends SuspendBlock implements TwoArgFunction {
    @Override
    public final ResumeCallback create(ResumeCallback callback, Object obj) {
        return new PwdSetupLambda(2, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((PwdSetupLambda) create((ResumeCallback) obj2, scope)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return Done.INSTANCE;
    }

    public PwdSetupLambda(int i, ResumeCallback callback) {
        super(i, callback);
    }
}
