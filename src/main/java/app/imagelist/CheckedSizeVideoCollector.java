/*
 * Coroutine step that copies each emitted video checked count into the VideoFragment adapter's
 * checkedSize field and leaves all other adapter state as it is.
 */
package app.imagelist;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class CheckedSizeVideoCollector extends SuspendLambda implements Function2 {

  public int checkedSize;

  public final VideoFragment fragment;

  public CheckedSizeVideoCollector(VideoFragment videoFragment, Continuation completion) {
    super(2, completion);
    this.fragment = videoFragment;
  }

  @Override
  public Continuation create(Continuation completion, Object obj) {
    CheckedSizeVideoCollector checkedSizeVideoCollector =
        new CheckedSizeVideoCollector(this.fragment, completion);
    // Any Number is accepted and narrowed with intValue, so a Long beyond int range would wrap.
    checkedSizeVideoCollector.checkedSize = ((Number) obj).intValue();
    return checkedSizeVideoCollector;
  }

  public Object invoke(Object obj, Object obj2) {
    // invoke pairs create with execute, binding the count to a new instance for each emission
    // before running the body.
    return ((CheckedSizeVideoCollector) create((Continuation) obj2,
        ((Number) obj).intValue()))
        .execute(Unit.INSTANCE);
  }

  public Object execute(Object obj) {
    int i =
        this.checkedSize;
    VideoFragment videoFragment =
        this.fragment;
    com.bumptech.glide.e.y(videoFragment.tag
        + " videoCheckedSize collectLatest:" + i);
    videoFragment.adapter.checkedSize = i;
    return Unit.INSTANCE;
  }
}
