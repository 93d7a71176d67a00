/*
 * Coroutine body for an AllFragment that posts a DELETE event for images and videos to the shared
 * view model, turns selection mode off, posts a string resource to the view model's toast holder
 * and then calls the fragment's onActionDone. create ignores its value argument and binds a new
 * instance to the same fragment, and invoke runs invokeSuspend at once.
 */
package app.imagelist;

import android.content.Context;

import app.imageflow.MainViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import photo.picker.MediaAction;
import photo.picker.MediaType;
import kotlin.ResultKt;
import suspending.SuspendLambda;

public final class ClearSelectionTask extends SuspendLambda implements Function2 {

    public final AllFragment fragment;

    public ClearSelectionTask(AllFragment allFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = allFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ClearSelectionTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearSelectionTask clearSelectionTask = (ClearSelectionTask) create((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        clearSelectionTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so none of the steps below run
        // after an error.
        ResultKt.throwOnFailure(result);
        AllFragment allFragment = this.fragment;
        allFragment.getViewModel().postEvent(MediaType.IMAGE_VIDEO, MediaAction.DELETE);
        allFragment.getViewModel().setSelectionMode(false);
        MainViewModel viewModel = allFragment.getViewModel();
        Context context = allFragment.mActivity;
        // If the fragment's activity field is unset, this throws after the event and mode change
        // above have already been applied, so neither the toast nor onActionDone happens.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        String string = context.getString(2131951701);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        viewModel.toastHolder.post(string);
        // Runs last, after every view-model update.
        allFragment.onActionDone();
        return Unit.INSTANCE;
    }
}
