package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda whose create takes (completion, value). kotlinx calls
 * create(value, completion) when it starts one; that call is handed on here.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public abstract Continuation create(Continuation continuation, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
