/*
 * Lists the photo directory named by MediaFileUtils and publishes one media item per file, built
 * from the file's absolute path, to the view model's titleState. A missing directory, a null
 * listing or an empty listing each publish an empty list instead. Every path through execute calls
 * update exactly once, so observers of titleState get a value whatever the directory's state.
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

public final class LoadPhotoFilesTask extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;

    public LoadPhotoFilesTask(MainViewModel mainViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new LoadPhotoFilesTask(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((LoadPhotoFilesTask) create((Continuation) completion, (CoroutineScope) obj)).execute(Unit.INSTANCE);
    }

    @Override
    public final Object execute(Object obj) {
        ResultChecks.ensureSuccess(obj);
        Application application = MediaFileUtils.app;
        File file = new File(MediaFileUtils.photoDir);
        MainViewModel mainViewModel = this.viewModel;
        // When the directory does not exist, an empty list is published rather than nothing, so a
        // stale list from an earlier run is replaced.
        if (!file.exists()) {
            mainViewModel.titleState.update(new ArrayList<>());
            return Unit.INSTANCE;
        }
        // listFiles returns null when the path is not a directory or cannot be read, which is why
        // null is handled the same as an empty array.
        File[] listFiles = file.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            mainViewModel.titleState.update(new ArrayList<>());
            return Unit.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>();
        // Items keep the order listFiles returns, which File does not promise to be sorted; every
        // entry becomes an item, subdirectories included.
        for (File file2 : listFiles) {
            String absolutePath = file2.getAbsolutePath();
            arrayList.add(MediaItemFactory.fromPath(absolutePath));
        }
        mainViewModel.titleState.update(arrayList);
        return Unit.INSTANCE;
    }
}
