/*
 * Starts four observer coroutines for MainActivity, for tabs, items, status and selection, inside
 * the scope it is invoked with. Each one is launched through Launcher.launch without being
 * awaited, so execute returns once all four have been started. create copies the task for the new
 * continuation and stores the scope argument in launchScope, which execute casts back to a
 * CoroutineScope.
 */
package app.imageflow;

import checks.ResultChecks;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import zensaza.album.vault.locker.app.ui.main.MainActivity;
import scope.Launcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class MainLaunchTask extends SuspendLambda implements Function2 {
    /**
     * Written only by create; an instance used without create would hand a null scope to each
     * launch call.
     */
    public Object launchScope;
    public final MainActivity activity;

    public MainLaunchTask(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((MainLaunchTask) create((Continuation) completion, (CoroutineScope) obj)).execute(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        MainLaunchTask mainLaunchTask = new MainLaunchTask(this.activity, completion);
        mainLaunchTask.launchScope = obj;
        return mainLaunchTask;
    }

    @Override
    public final Object execute(Object obj) {
        ResultChecks.ensureSuccess(obj);
        CoroutineScope scope = (CoroutineScope) this.launchScope;
        MainActivity mainActivity = this.activity;
        // Launch order fixes only the order in which the four are started, because none is
        // awaited. Each one gets a null continuation, so they do not report back to this task.
        Launcher.launch(scope, null, new ObserveTabsCoroutine(mainActivity, null), 3);
        Launcher.launch(scope, null, new ObserveItemsCoroutine(mainActivity, null), 3);
        Launcher.launch(scope, null, new ObserveStatusCoroutine(mainActivity, null), 3);
        Launcher.launch(scope, null, new ObserveSelectionCoroutine(mainActivity, null), 3);
        return Unit.INSTANCE;
    }
}
