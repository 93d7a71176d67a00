package app.imageflow;

import checks.ResultChecks;
import continuation.ResumeHandle;
import coroutine.SuspendBlock;
import function.TwoArgFunction;
import unit.VoidValue;

/**
 * A suspend body that only surfaces a failed resume value. create() always uses arity 2, whatever
 * arity the constructor was given.
 */
public final class EmptyCoroutine extends SuspendBlock implements TwoArgFunction {
    public EmptyCoroutine(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        return new EmptyCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((EmptyCoroutine) create((ResumeHandle) completion, (VoidValue) obj)).execute(VoidValue.INSTANCE);
    }

    @Override
    public final Object execute(Object obj) {
        // Throws if the resumed value carries a failure; otherwise it completes with no effect.
        ResultChecks.ensureSuccess(obj);
        return VoidValue.INSTANCE;
    }
}
