package app.imagelist;

import runtime.BinaryCall;
import runtime.ResumeHandle;
import runtime.SuspendBlock;
import runtime.UnitValue;

public final class CheckedSizeVideoCollector extends SuspendBlock implements BinaryCall {

  public int checkedSize;

  public final VideoFragment fragment;

  public CheckedSizeVideoCollector(VideoFragment videoFragment, ResumeHandle completion) {
    super(2, completion);
    this.fragment = videoFragment;
  }

  /**
   * Each call builds a fresh instance holding its own checkedSize, and obj must be a Number or the
   * cast throws.
   */
  @Override
  public ResumeHandle create(ResumeHandle completion, Object obj) {
    CheckedSizeVideoCollector checkedSizeVideoCollector =
        new CheckedSizeVideoCollector(this.fragment, completion);
    checkedSizeVideoCollector.checkedSize = ((Number) obj).intValue();
    return checkedSizeVideoCollector;
  }

  public Object invoke(Object obj, Object obj2) {
    return ((CheckedSizeVideoCollector) create((ResumeHandle) obj2,
        ((Number) obj).intValue()))
        .execute(UnitValue.INSTANCE);
  }

  public Object execute(Object obj) {
    int i =
        this.checkedSize;
    VideoFragment videoFragment =
        this.fragment;
    com.bumptech.glide.e.y(videoFragment.tag
        + " videoCheckedSize collectLatest:" + i);
    // Each emitted count overwrites the adapter's previous value; no list refresh is triggered
    // here.
    videoFragment.adapter.checkedSize = i;
    return UnitValue.INSTANCE;
  }
}
