/*
 * Coroutine body that switches MainActivity's header between the titleCl and deleteCl layouts
 * whenever the selection flag changes. invoke creates a new instance that holds the flag and runs
 * it straight away.
 */
package app.imageflow;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import suspending.SuspendLambda;

import kotlin.jvm.functions.Function2;

import databinding.MainBinding;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

public final class LongClickCollector extends SuspendLambda implements Function2 {
    public boolean isLongClick;
    public final MainActivity activity;


    public LongClickCollector(MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LongClickCollector collector = (LongClickCollector) create((kotlin.coroutines.Continuation) obj2, Boolean.valueOf(booleanValue));
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }


    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        LongClickCollector collector = new LongClickCollector(activity, continuation);
        collector.isLongClick = ((Boolean) obj).booleanValue();
        return collector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        results.ClientKey.throwIfFailure(obj);
        // The flag comes from the instance that create built, not from the view model.
        boolean longClick = this.isLongClick;
        MainActivity mainActivity = this.activity;
        com.bumptech.glide.e.y(mainActivity.logTag + " longClick collectLatest:" + longClick);
        MainBinding binding = mainActivity.mBinding;
        if (binding == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        View constraintLayout = (ConstraintLayout) binding.titleCl;
        // checkValue fails on a null titleCl before setVisibility is reached.
        NullChecks.checkValue(constraintLayout, "titleCl");
        // The two layouts always get opposite values: with longClick false, titleCl gets 0 and
        // deleteCl gets 8, and with true it is the reverse.
        int i = !longClick ? 0 : 8;
        constraintLayout.setVisibility(i);
        // mBinding is read a second time, with the same uninitialized check, before deleteCl is
        // touched.
        MainBinding binding2 = mainActivity.mBinding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        View constraintLayout2 = (ConstraintLayout) binding2.deleteCl;
        NullChecks.checkValue(constraintLayout2, "deleteCl");
        constraintLayout2.setVisibility(longClick ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }
}
