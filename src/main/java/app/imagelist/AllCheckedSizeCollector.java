/*
 * Coroutine body run for each checked-count value from AllFragment's flow collection: it logs the
 * value with the fragment tag and stores it in the adapter's allCheckedSize. invoke builds a fresh
 * copy through create that carries the value, then runs invokeSuspend on it at once with Unit.
 * Each emission is therefore handled synchronously before invoke returns.
 */
package app.imagelist;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import suspending.SuspendLambda;

/**
 * Copies AllFragment's checked-item count into the adapter's allCheckedSize.
 */
public final class AllCheckedSizeCollector extends SuspendLambda implements Function2 {

    /**
     * The value for one emission. Only create sets it; the instance the fragment first builds
     * keeps 0.
     */
    public int checkedSize;

    public final AllFragment fragment;

    public AllCheckedSizeCollector(AllFragment allFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = allFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        AllCheckedSizeCollector collector = new AllCheckedSizeCollector(this.fragment, continuation);
        // A value that is not a Number throws ClassCastException here.
        collector.checkedSize = ((Number) value).intValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Number) value).intValue();
        // Any Number is accepted and truncated to int. For example, a Long of 4294967299 becomes
        // 3.
        AllCheckedSizeCollector collector = (AllCheckedSizeCollector) create((Continuation) continuation, Integer.valueOf(((Number) value).intValue()));
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so calling it directly finishes the work before invoke
        // returns.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if a failed Result is passed in; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        int checkedSize = this.checkedSize;
        AllFragment allFragment = this.fragment;
        StringBuilder sb = new StringBuilder();
        sb.append(allFragment.tag);
        sb.append(" allCheckedSize collectLatest:");
        sb.append(checkedSize);
        com.bumptech.glide.e.y(sb.toString());
        // Only the field is set, with no notify call, so rows already bound are not redrawn by
        // this step.
        allFragment.adapter.allCheckedSize = checkedSize;
        return Unit.INSTANCE;
    }
}
