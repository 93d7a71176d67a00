package app.imagelist;

import coroutines.TaskScope;
import coroutines.Tasks;

import runtime.BinaryCall;
import runtime.ResumeHandle;
import runtime.SuspendBlock;
import runtime.UnitValue;

/**
 * Starts LoadImageListCoroutine, LoadTrashListCoroutine and LoadAlbumListCoroutine for
 * VideoFragment in the scope handed to invoke, which must be a TaskScope.
 */
public final class JobsLauncher extends SuspendBlock implements BinaryCall {

  public Object scope;

  public final VideoFragment fragment;

  public JobsLauncher(VideoFragment videoFragment, ResumeHandle completion) {
    super(2, completion);
    this.fragment = videoFragment;
  }

  @Override
  public ResumeHandle create(ResumeHandle completion, Object obj) {
    JobsLauncher jobsLauncher =
        new JobsLauncher(this.fragment, completion);
    jobsLauncher.scope = obj;
    return jobsLauncher;
  }

  public Object invoke(Object obj, Object obj2) {
    return ((JobsLauncher) create((ResumeHandle) obj2,
        (TaskScope) obj))
        .execute(UnitValue.INSTANCE);
  }

  public Object execute(Object obj) {
    TaskScope taskScope =
        (TaskScope) this.scope;
    VideoFragment videoFragment = this.fragment;
    // This block returns right after the three launch calls and keeps no reference to them.
    Tasks.launch(taskScope, null, new LoadImageListCoroutine(videoFragment, null), 3);
    Tasks.launch(taskScope, null, new LoadTrashListCoroutine(videoFragment, null), 3);
    Tasks.launch(taskScope, null, new LoadAlbumListCoroutine(videoFragment, null), 3);
    return UnitValue.INSTANCE;
  }
}
