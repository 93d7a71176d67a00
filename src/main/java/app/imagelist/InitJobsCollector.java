/*
 * Coroutine body for an ImageFragment that passes three new coroutine objects, for image items,
 * the all flow and the show state, to Tasks.launch in the received scope. It then returns Unit
 * without waiting on any of them.
 */
package app.imagelist;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Tasks;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;

/**
 * Starts three collectors for ImageFragment in the scope handed to invoke, which must be a
 * CoroutineScope.
 */
public final class InitJobsCollector extends SuspendLambda implements Function2 {

  /**
   * Holds the scope given to create; execute casts it back to CoroutineScope.
   */
  public Object scope;

  public final ImageFragment fragment;

  public InitJobsCollector(ImageFragment imageFragment, Continuation completion) {
    super(2, completion);
    this.fragment = imageFragment;
  }

  @Override
  public Continuation create(Continuation completion, Object obj) {
    InitJobsCollector initJobsCollector =
        new InitJobsCollector(this.fragment, completion);
    initJobsCollector.scope = obj;
    return initJobsCollector;
  }

  public Object invoke(Object obj, Object obj2) {
    // The first argument is cast to CoroutineScope here, so a wrong type fails before any launch
    // happens.
    return ((InitJobsCollector) create((Continuation) obj2,
        (CoroutineScope) obj))
        .execute(Unit.INSTANCE);
  }

  public Object execute(Object obj) {
    CoroutineScope taskScope =
        (CoroutineScope) this.scope;
    ImageFragment imageFragment = this.fragment;
    // Each coroutine object is built with a null continuation.
    Tasks.launch(taskScope, null, new CollectImageItemsCoroutine(imageFragment, null), 3);
    Tasks.launch(taskScope, null, new AllFlowCollector(imageFragment, null), 3);
    Tasks.launch(taskScope, null, new CollectShowStateCoroutine(imageFragment, null), 3);
    return Unit.INSTANCE;
  }
}
