/*
 * Base class for suspend lambdas written in Java. It stores an arity for FunctionBase, bridges
 * kotlinx's create(value, completion) to a subclass create(completion, value), and runs the body
 * through execute unless a subclass overrides invokeSuspend.
 */
package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * A compiled suspend lambda whose create takes (completion, value). kotlinx calls
 * create(value, completion) when it starts one; that call is handed on here.
 * Same shape as Kotlin's SuspendLambda (a ContinuationImpl with an arity), but its function type
 * stays raw so Java subclasses may add "implements Function2".
 */
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /**
     * Subclasses return a fresh continuation that is bound to completion and holds value. When it
     * is resumed, the body runs through invokeSuspend.
     */
    public abstract Continuation create(Continuation continuation, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    /** The body, as the subclasses that call it execute name it; others override invokeSuspend. */
    public Object execute(Object result) {
        // Reached when a subclass overrides neither execute nor invokeSuspend, so resuming such a
        // lambda fails at once.
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return execute(result);
    }

    @Override
    public String toString() {
        // Without a completion, as for a lambda object before create has bound it, only the class
        // name is printed instead of the continuation's own text.
        return getCompletion() == null ? getClass().getName() : super.toString();
    }
}
