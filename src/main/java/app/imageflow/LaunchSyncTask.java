/*
 * Starts a PagingLoadCoroutine for the held view model inside the coroutine scope it is invoked
 * with, and returns without waiting for that coroutine. create makes a copy for the new
 * continuation and stores the scope argument in launchScope, and execute reads it back. Running
 * execute on an instance that did not come from create would leave launchScope null.
 */
package app.imageflow;

import checks.ResultChecks;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import scope.Launcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LaunchSyncTask extends SuspendLambda implements Function2 {
    /**
     * Set only in create; it holds the scope object passed to invoke, so each run launches into
     * its own caller's scope.
     */
    public Object launchScope;
    public final MainViewModel viewModel;

    public LaunchSyncTask(MainViewModel mainViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((LaunchSyncTask) create((Continuation) completion, (CoroutineScope) obj)).execute(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        LaunchSyncTask launchSyncTask = new LaunchSyncTask(this.viewModel, completion);
        launchSyncTask.launchScope = obj;
        return launchSyncTask;
    }

    @Override
    public final Object execute(Object obj) {
        ResultChecks.ensureSuccess(obj);
        // The new coroutine gets a null continuation, so it is not tied to this task's completion;
        // execute finishes as soon as the launch call returns.
        Launcher.launch((CoroutineScope) this.launchScope, null, new PagingLoadCoroutine(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
