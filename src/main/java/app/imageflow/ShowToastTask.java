/*
 * Shows one fixed message through the view model's toastHolder, with the text looked up from a
 * string resource on the view model's application each time it runs, and returns Unit without
 * waiting for anything.
 */
package app.imageflow;

import checks.ResultChecks;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.appset.MessageDisplay;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ShowToastTask extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;

    public ShowToastTask(MainViewModel mainViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new ShowToastTask(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ShowToastTask) create((Continuation) completion, (CoroutineScope) obj)).execute(Unit.INSTANCE);
    }

    @Override
    public final Object execute(Object obj) {
        ResultChecks.ensureSuccess(obj);
        MainViewModel mainViewModel = this.viewModel;
        MessageDisplay toast = mainViewModel.toastHolder;
        // The text is resolved on every run, so it follows the application's resources as they
        // stand when the task executes, not when it was created.
        String string = mainViewModel.application.getString(2131951784);
        toast.show(string);
        return Unit.INSTANCE;
    }
}
