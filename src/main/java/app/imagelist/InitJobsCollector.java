package app.imagelist;

import coroutines.TaskScope;
import coroutines.Tasks;

import runtime.BinaryCall;
import runtime.ResumeHandle;
import runtime.SuspendBlock;
import runtime.UnitValue;

/**
 * Starts three collectors for ImageFragment in the scope handed to invoke, which must be a
 * TaskScope.
 */
public final class InitJobsCollector extends SuspendBlock implements BinaryCall {

  public Object scope;

  public final ImageFragment fragment;

  public InitJobsCollector(ImageFragment imageFragment, ResumeHandle completion) {
    super(2, completion);
    this.fragment = imageFragment;
  }

  @Override
  public ResumeHandle create(ResumeHandle completion, Object obj) {
    InitJobsCollector initJobsCollector =
        new InitJobsCollector(this.fragment, completion);
    initJobsCollector.scope = obj;
    return initJobsCollector;
  }

  public Object invoke(Object obj, Object obj2) {
    return ((InitJobsCollector) create((ResumeHandle) obj2,
        (TaskScope) obj))
        .execute(UnitValue.INSTANCE);
  }

  public Object execute(Object obj) {
    TaskScope taskScope =
        (TaskScope) this.scope;
    ImageFragment imageFragment = this.fragment;
    // All three get the same arguments. This block returns right after the three launch calls and
    // keeps no reference to them.
    Tasks.launch(taskScope, null, new AllDataCollector2(imageFragment, null), 3);
    Tasks.launch(taskScope, null, new AllFlowCollector(imageFragment, null), 3);
    Tasks.launch(taskScope, null, new CollectShowStateCoroutine(imageFragment, null), 3);
    return UnitValue.INSTANCE;
  }
}
