/*
 * Coroutine step that takes each emitted checked count for an ImageFragment and stores it in the
 * adapter's checkedSize field, then returns Unit.
 */
package app.imagelist;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class CheckedSizeCollector extends SuspendLambda implements Function2 {

  public int checkedSize;

  public final ImageFragment fragment;

  public CheckedSizeCollector(ImageFragment imageFragment, Continuation completion) {
    super(2, completion);
    this.fragment = imageFragment;
  }

  @Override
  public Continuation create(Continuation completion, Object obj) {
    CheckedSizeCollector checkedSizeCollector =
        new CheckedSizeCollector(this.fragment, completion);
    // The emitted value must be a Number; it is narrowed with intValue before being kept.
    checkedSizeCollector.checkedSize = ((Number) obj).intValue();
    return checkedSizeCollector;
  }

  public Object invoke(Object obj, Object obj2) {
    // Builds a fresh instance per emission and runs execute at once, so each count is handled by
    // its own object.
    return ((CheckedSizeCollector) create((Continuation) obj2, ((Number) obj).intValue()))
        .execute(Unit.INSTANCE);
  }

  public Object execute(Object obj) {
    int i =
        this.checkedSize;
    ImageFragment imageFragment =
        this.fragment;
    com.bumptech.glide.e.y(imageFragment.tag
        + " photoCheckedSize collectLatest:" + i);
    imageFragment.adapter.checkedSize = i;
    return Unit.INSTANCE;
  }
}
