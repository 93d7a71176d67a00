/*
 * Coroutine body run for each long-click flag emitted from AllFragment. create copies the flag
 * into a fresh instance, and invokeSuspend applies it to the adapter and to the two bars below the
 * list. invoke calls invokeSuspend directly, so all view changes happen before it returns and it
 * must run on the thread that owns the views.
 */
package app.imagelist;

import android.widget.LinearLayout;

import databinding.FragmentAllBinding;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import gallery.MediaAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import suspending.SuspendLambda;

/**
 * Reacts to AllFragment's long-click flag. It switches the adapter's selection mode and swaps the
 * import bar for the bottom action bar.
 */
public final class AllLongClickCollector extends SuspendLambda implements Function2 {

    /**
     * Filled by create; the instance the fragment first builds keeps false.
     */
    public boolean longClick;

    public final AllFragment fragment;

    public AllLongClickCollector(AllFragment allFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = allFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        AllLongClickCollector collector = new AllLongClickCollector(this.fragment, continuation);
        // A value that is not a Boolean throws ClassCastException here.
        collector.longClick = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        // create unboxes the value, so a null Boolean throws NullPointerException.
        AllLongClickCollector collector = (AllLongClickCollector) create((Continuation) continuation, (Boolean) value);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean longClick = this.longClick;
        AllFragment allFragment = this.fragment;
        StringBuilder sb = new StringBuilder();
        sb.append(allFragment.tag);
        sb.append(" longClick collectLatest:");
        sb.append(longClick);
        com.bumptech.glide.e.y(sb.toString());
        MediaAdapter mediaAdapter = allFragment.adapter;
        // Set before notifyDataSetChanged so that the rebound rows read the new mode.
        mediaAdapter.longClickMode = longClick;
        // Every row is rebound so that each picks up the new longClickMode.
        mediaAdapter.notifyDataSetChanged();
        FragmentAllBinding fragmentAllBinding = allFragment.binding;
        // binding is null when the fragment's view is not set up. The Kotlin helper always throws,
        // naming mBinding, so the throw null after it is never reached.
        if (fragmentAllBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The binding types importLl and bottomLl loosely, hence the casts to LinearLayout.
        LinearLayout linearLayout = (LinearLayout) fragmentAllBinding.importLl;
        boolean showImport = true;
        // The import bar shows only outside long-click mode and only when the adapter has items.
        // For example, longClick=false with 0 items hides it.
        if (longClick || mediaAdapter.items.isEmpty()) {
            // Either condition alone hides the import bar. For example, longClick=true with 12
            // items hides it too.
            showImport = false;
        }
        // bottomLl simply follows the flag: visible in long-click mode, gone otherwise.
        linearLayout.setVisibility(showImport ? 0 : 8);
        ((LinearLayout) fragmentAllBinding.bottomLl).setVisibility(longClick ? 0 : 8);
        return Unit.INSTANCE;
    }
}
