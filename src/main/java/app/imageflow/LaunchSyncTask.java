package app.imageflow;

import checks.ResultChecks;
import continuation.ResumeHandle;
import coroutine.SuspendBlock;
import function.TwoArgFunction;
import scope.Launcher;
import scope.TaskScope;
import unit.VoidValue;

/**
 * Starts PagingLoadCoroutine in the scope it is invoked with. Each run gets its own copy through
 * create(), so launchScope is never shared between runs.
 */
public final class LaunchSyncTask extends SuspendBlock implements TwoArgFunction {
    public Object launchScope;
    public final MainViewModel viewModel;

    public LaunchSyncTask(MainViewModel mainViewModel, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((LaunchSyncTask) create((ResumeHandle) completion, (TaskScope) obj)).execute(VoidValue.INSTANCE);
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        LaunchSyncTask launchSyncTask = new LaunchSyncTask(this.viewModel, completion);
        launchSyncTask.launchScope = obj;
        return launchSyncTask;
    }

    @Override
    public final Object execute(Object obj) {
        // A failed resume value throws here, and no paging load is started.
        ResultChecks.ensureSuccess(obj);
        Launcher.launch((TaskScope) this.launchScope, null, new PagingLoadCoroutine(this.viewModel, null), 3);
        return VoidValue.INSTANCE;
    }
}
