/*
 * Coroutine body that writes the video checked count into MainActivity's countTv. invoke passes
 * the emitted number to create, which returns a new collector holding it, and runs that collector
 * at once.
 */
package app.imageflow;

import android.widget.TextView;

import checks.NullChecks;

import suspending.SuspendLambda;

import kotlin.jvm.functions.Function2;

import databinding.MainBinding;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

public final class VideoCheckedCountCollector extends SuspendLambda implements Function2 {
    public int count;
    public final MainActivity activity;

    public VideoCheckedCountCollector(MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // Each value gets its own collector instance, and the receiving one is left unchanged.
        VideoCheckedCountCollector collector = (VideoCheckedCountCollector) create((kotlin.coroutines.Continuation) obj2, Integer.valueOf(intValue));
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }


    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        VideoCheckedCountCollector collector = new VideoCheckedCountCollector(activity, continuation);
        collector.count = ((Number) obj).intValue();
        return collector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value passes through throwIfFailure before any UI work.
        results.ClientKey.throwIfFailure(obj);
        int value = this.count;
        MainActivity mainActivity = this.activity;
        com.bumptech.glide.e.y(mainActivity.logTag + " videoCheckedSize collectLatest:" + value);
        MainBinding mainActivityBinding = mainActivity.mBinding;
        if (mainActivityBinding == null) {
            // With mBinding unset, throwUninitialized is called, and throw null ensures a
            // NullPointerException if it returns.
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        // Formats the count, for example 7, through the same string resource the all and photo
        // collectors use, and overwrites the shared countTv.
        String strCheckedSize = mainActivity.getString(2131951700, Integer.valueOf(value));
        ((TextView) mainActivityBinding.countTv).setText(strCheckedSize);
        return kotlin.Unit.INSTANCE;
    }
}
