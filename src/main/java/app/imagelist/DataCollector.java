/*
 * Collector step for AllFragment's item list. create stores each emitted list in value, and
 * invokeSuspend then shows either the list or the empty layout. A non-empty list hides emptyLl,
 * shows the recycler view and importLl, and passes the list to the fragment's adapter. A null or
 * empty list does the reverse and leaves the adapter's data as it was. Before either branch, a
 * message built from the fragment's tag and the list is passed to e.y.
 */
package app.imagelist;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import databinding.FragmentAllBinding;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import suspending.SuspendLambda;

public final class DataCollector extends SuspendLambda implements Function2 {

    /**
     * Latest emitted list, set only by create and null until then.
     */
    public Object value;

    public final AllFragment fragment;

    public DataCollector(AllFragment allFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = allFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        DataCollector dataCollector = new DataCollector(this.fragment, continuation);
        dataCollector.value = value;
        return dataCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast makes a non-list emission fail here with ClassCastException before any view
        // changes.
        DataCollector dataCollector = (DataCollector) create((Continuation) continuation, (List) value);
        Unit unit = Unit.INSTANCE;
        dataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        AllFragment allFragment = this.fragment;
        StringBuilder sb = new StringBuilder();
        sb.append(allFragment.tag);
        sb.append(" allData collectLatest:");
        sb.append(list);
        com.bumptech.glide.e.y(sb.toString());
        Collection collection = (Collection) list;
        // Null and empty take the same branch. For example, an emission of [] shows emptyLl and
        // hides recyclerView and importLl, while the adapter keeps the items from the last
        // non-empty list.
        if (collection != null && !collection.isEmpty()) {
            FragmentAllBinding fragmentAllBinding = allFragment.binding;
            // binding is null when the views are not set up, and the throw names mBinding.
            if (fragmentAllBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((LinearLayout) fragmentAllBinding.emptyLl).setVisibility(8);
            ((RecyclerView) fragmentAllBinding.recyclerView).setVisibility(0);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so this branch shows the list and
            // import row and hides the empty layout.
            LinearLayout importLl = (LinearLayout) fragmentAllBinding.importLl;
            Intrinsics.checkNotNullExpressionValue(importLl, "importLl");
            importLl.setVisibility(0);
            allFragment.adapter.setData(list);
        } else {
            FragmentAllBinding fragmentAllBinding = allFragment.binding;
            if (fragmentAllBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((LinearLayout) fragmentAllBinding.emptyLl).setVisibility(0);
            ((RecyclerView) fragmentAllBinding.recyclerView).setVisibility(8);
            LinearLayout importLl = (LinearLayout) fragmentAllBinding.importLl;
            Intrinsics.checkNotNullExpressionValue(importLl, "importLl");
            importLl.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
