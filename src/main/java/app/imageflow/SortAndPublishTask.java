/*
 * Sorts the given list in place with a PathComparator built with argument 1, then publishes that
 * same list object to the view model's messageState. create hands the same list to each copy, so
 * the caller's list is reordered and it is that object, not a copy, that observers receive.
 */
package app.imageflow;

import java.util.ArrayList;
import java.util.Collections;

import checks.ResultChecks;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sorting.PathComparator;
import kotlin.Unit;

public final class SortAndPublishTask extends SuspendLambda implements Function2 {
    public final ArrayList files;
    public final MainViewModel viewModel;

    public SortAndPublishTask(ArrayList arrayList, MainViewModel mainViewModel, Continuation completion) {
        super(2, completion);
        this.files = arrayList;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new SortAndPublishTask(this.files, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SortAndPublishTask) create((Continuation) completion, (CoroutineScope) obj)).execute(Unit.INSTANCE);
    }

    @Override
    public final Object execute(Object obj) {
        ResultChecks.ensureSuccess(obj);
        ArrayList arrayList = this.files;
        // Lists of zero or one element skip sorting and are published as they are. The inner size
        // check repeats the outer one, so it never changes the result.
        if (arrayList.size() > 1) {
            PathComparator comparator = new PathComparator(1);
            if (arrayList.size() > 1) {
                Collections.sort(arrayList, comparator);
            }
        }
        // The list is published even when it is empty, so an empty input still replaces whatever
        // messageState held before.
        this.viewModel.messageState.update(arrayList);
        return Unit.INSTANCE;
    }
}
