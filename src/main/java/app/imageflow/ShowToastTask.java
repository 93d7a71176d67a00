package app.imageflow;

import checks.ResultChecks;
import continuation.ResumeHandle;
import coroutine.SuspendBlock;
import function.TwoArgFunction;
import app.appset.MessageDisplay;
import scope.TaskScope;
import unit.VoidValue;

/**
 * Shows one fixed string resource through the view model's toastHolder. The text is looked up from
 * the application on every run, so it follows the current locale.
 */
public final class ShowToastTask extends SuspendBlock implements TwoArgFunction {
    public final MainViewModel viewModel;

    public ShowToastTask(MainViewModel mainViewModel, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        return new ShowToastTask(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ShowToastTask) create((ResumeHandle) completion, (TaskScope) obj)).execute(VoidValue.INSTANCE);
    }

    @Override
    public final Object execute(Object obj) {
        // A failed resume value throws here, before anything is shown.
        ResultChecks.ensureSuccess(obj);
        MainViewModel mainViewModel = this.viewModel;
        MessageDisplay toast = mainViewModel.toastHolder;
        String string = mainViewModel.application.getString(2131951784);
        toast.show(string);
        return VoidValue.INSTANCE;
    }
}
