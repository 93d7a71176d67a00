package app.imagelist;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import suspending.SuspendLambda;

/**
 * Copies AllFragment's checked-item count into the adapter's allCheckedSize.
 */
public final class CheckedSizeCollector2 extends SuspendLambda implements Function2 {

    public int checkedSize;

    public final AllFragment fragment;

    public CheckedSizeCollector2(AllFragment allFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = allFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        CheckedSizeCollector2 checkedSizeCollector2 = new CheckedSizeCollector2(this.fragment, continuation);
        checkedSizeCollector2.checkedSize = ((Number) value).intValue();
        return checkedSizeCollector2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Number) value).intValue();
        // Any Number is accepted and truncated to int. For example, a Long of 4294967299 becomes
        // 3.
        CheckedSizeCollector2 checkedSizeCollector2 = (CheckedSizeCollector2) create((Continuation) continuation, Integer.valueOf(((Number) value).intValue()));
        Unit unit = Unit.INSTANCE;
        checkedSizeCollector2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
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
