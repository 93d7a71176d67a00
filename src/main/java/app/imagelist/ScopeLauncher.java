/*
 * Coroutine body that receives a CoroutineScope and launches three coroutines in it for an
 * AllFragment: CollectMessageCoroutine, CollectSelectionModeCoroutine and
 * CollectCheckedCountCoroutine. create stores the scope, and invokeSuspend reads it back and makes
 * the three Builders.launch calls in that order. The body does not wait on the launched
 * coroutines.
 */
package app.imagelist;

import kotlin.coroutines.Continuation;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import suspending.SuspendLambda;

public final class ScopeLauncher extends SuspendLambda implements Function2 {

    /**
     * Scope passed to create and used by all three launches; it stays null until create runs.
     */
    public Object scope;

    public final AllFragment fragment;

    public ScopeLauncher(AllFragment allFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = allFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        ScopeLauncher scopeLauncher = new ScopeLauncher(this.fragment, continuation);
        scopeLauncher.scope = scope;
        return scopeLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A non-CoroutineScope argument fails this cast before anything is launched.
        ScopeLauncher scopeLauncher = (ScopeLauncher) create((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        scopeLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AllFragment allFragment = this.fragment;
        // Each launched coroutine receives the same fragment and a null continuation.
        Builders.launch(coroutineScope, null, new CollectMessageCoroutine(allFragment, null), 3);
        Builders.launch(coroutineScope, null, new CollectSelectionModeCoroutine(allFragment, null), 3);
        Builders.launch(coroutineScope, null, new CollectCheckedCountCoroutine(allFragment, null), 3);
        return Unit.INSTANCE;
    }
}
