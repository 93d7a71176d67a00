/*
 * Coroutine body that writes the photo checked count into MainActivity's countTv. invoke builds a
 * fresh instance through create that carries the count, then runs it at once with Unit.
 */
package app.imageflow;

import android.widget.TextView;

import checks.NullChecks;

import suspending.SuspendLambda;

import kotlin.jvm.functions.Function2;

import databinding.MainBinding;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

public final class PhotoCheckedCountCollector extends SuspendLambda implements Function2 {
    public int count;
    public final MainActivity activity;


    public PhotoCheckedCountCollector(MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // create copies the value into a new collector, so this instance's count stays as it was
        // created.
        PhotoCheckedCountCollector collector = (PhotoCheckedCountCollector) create((kotlin.coroutines.Continuation) obj2, Integer.valueOf(intValue));
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }


    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        PhotoCheckedCountCollector collector = new PhotoCheckedCountCollector(activity, continuation);
        collector.count = ((Number) obj).intValue();
        return collector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // throwIfFailure gets the resumed result before the view is touched.
        results.ClientKey.throwIfFailure(obj);
        int i = this.count;
        MainActivity mainActivity = this.activity;
        com.bumptech.glide.e.y(mainActivity.logTag + " photoCheckedSize collectLatest:" + i);
        MainBinding mainActivityBinding = mainActivity.mBinding;
        if (mainActivityBinding == null) {
            // A null mBinding calls throwUninitialized, and throw null raises a
            // NullPointerException if that call returns.
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        // This uses the same string resource and TextView as the all and video collectors; a count
        // of 2 is passed as the format argument, and the last collector to run sets the text.
        String localStr = mainActivity.getString(2131951700, Integer.valueOf(i));
        ((TextView) mainActivityBinding.countTv).setText(localStr);
        return kotlin.Unit.INSTANCE;
    }
}
