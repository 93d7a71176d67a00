/*
 * Lists the video directory named by MediaFileUtils and publishes one media item per file, built
 * from its absolute path, to the view model's subtitleState. When the directory is missing, or its
 * listing is null or empty, null is published in place of a list. Observers of subtitleState
 * therefore have to accept null as well as a non-empty list.
 */
package app.imageflow;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;

import checks.ResultChecks;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import media.MediaItemFactory;
import kotlinx.coroutines.CoroutineScope;
import photo.picker.MediaFileUtils;
import kotlin.Unit;

public final class LoadVideoFilesTask extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;

    public LoadVideoFilesTask(MainViewModel mainViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new LoadVideoFilesTask(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((LoadVideoFilesTask) create((Continuation) completion, (CoroutineScope) obj)).execute(Unit.INSTANCE);
    }

    @Override
    public final Object execute(Object obj) {
        ResultChecks.ensureSuccess(obj);
        Application application = MediaFileUtils.app;
        File file = new File(MediaFileUtils.videoDir);
        MainViewModel mainViewModel = this.viewModel;
        // A missing directory publishes null here, unlike the photo loader, which publishes an
        // empty list in the same case.
        if (!file.exists()) {
            mainViewModel.subtitleState.update(null);
            return Unit.INSTANCE;
        }
        // listFiles gives null when the path is not a readable directory, so both null and a
        // zero-length array lead to the null update.
        File[] listFiles = file.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            mainViewModel.subtitleState.update(null);
            return Unit.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>();
        // Entries keep listFiles order, with no sorting, and every entry becomes an item,
        // including subdirectories.
        for (File file2 : listFiles) {
            String absolutePath = file2.getAbsolutePath();
            arrayList.add(MediaItemFactory.fromPath(absolutePath));
        }
        mainViewModel.subtitleState.update(arrayList);
        return Unit.INSTANCE;
    }
}
