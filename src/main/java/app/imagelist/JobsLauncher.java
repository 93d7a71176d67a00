/*
 * Coroutine body for a VideoFragment that starts its image, trash and album loading coroutines
 * through Tasks.launch in the received scope. It returns Unit straight away, without waiting for
 * them.
 */
package app.imagelist;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Tasks;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;

/**
 * Starts LoadImageListCoroutine, LoadTrashListCoroutine and LoadAlbumListCoroutine for
 * VideoFragment in the scope handed to invoke, which must be a CoroutineScope.
 */
public final class JobsLauncher extends SuspendLambda implements Function2 {

  public Object scope;

  public final VideoFragment fragment;

  public JobsLauncher(VideoFragment videoFragment, Continuation completion) {
    super(2, completion);
    this.fragment = videoFragment;
  }

  @Override
  public Continuation create(Continuation completion, Object obj) {
    JobsLauncher jobsLauncher =
        new JobsLauncher(this.fragment, completion);
    // create only stores the raw scope argument; nothing is launched until execute runs.
    jobsLauncher.scope = obj;
    return jobsLauncher;
  }

  public Object invoke(Object obj, Object obj2) {
    // The first argument must be a CoroutineScope, or this cast throws.
    return ((JobsLauncher) create((Continuation) obj2,
        (CoroutineScope) obj))
        .execute(Unit.INSTANCE);
  }

  public Object execute(Object obj) {
    CoroutineScope taskScope =
        (CoroutineScope) this.scope;
    VideoFragment videoFragment = this.fragment;
    // All three coroutine objects are built with a null continuation and share one scope, and they
    // are started in image, trash, album order.
    Tasks.launch(taskScope, null, new LoadImageListCoroutine(videoFragment, null), 3);
    Tasks.launch(taskScope, null, new LoadTrashListCoroutine(videoFragment, null), 3);
    Tasks.launch(taskScope, null, new LoadAlbumListCoroutine(videoFragment, null), 3);
    return Unit.INSTANCE;
  }
}
