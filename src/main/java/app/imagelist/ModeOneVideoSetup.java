/*
 * Coroutine body run for a VideoFragment delete. It posts the VIDEO DELETE event, turns selection
 * mode off and posts a string resource to the toast holder. It then reloads state through
 * LoadImageStateJob in the view model scope.
 */
package app.imagelist;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.imageflow.LoadImageStateJob;
import app.imageflow.MainViewModel;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Tasks;

import photo.picker.MediaAction;
import photo.picker.MediaType;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class ModeOneVideoSetup extends SuspendLambda implements Function2 {

  public final VideoFragment fragment;

  public ModeOneVideoSetup(VideoFragment videoFragment, Continuation completion) {
    super(2, completion);
    this.fragment = videoFragment;
  }

  @Override
  public Continuation create(Continuation completion, Object obj) {
    // create drops its second argument and keeps only the fragment for the new instance.
    return new ModeOneVideoSetup(this.fragment, completion);
  }

  public Object invoke(Object obj, Object obj2) {
    return ((ModeOneVideoSetup) create((Continuation) obj2, (CoroutineScope) obj))
        .execute(Unit.INSTANCE);
  }

  public Object execute(Object obj) {
    this.fragment.getViewModel().postEvent(MediaType.VIDEO, MediaAction.DELETE);
    this.fragment.getViewModel().setSelectionMode(false);
    MainViewModel viewModel =
        this.fragment.getViewModel();
    // The fragment's activity field serves as the Context for the resource lookup.
    Context context = this.fragment.activity;
    String string = context.getString(2131951701);
    viewModel.toastHolder.post(string);
    MainViewModel viewModel2 =
        this.fragment.getViewModel();
    // The reload runs in the view model scope, so it belongs to the view model and not to the
    // fragment lifecycle.
    Tasks.launch(ViewModelKt.getViewModelScope(viewModel2), null,
        new LoadImageStateJob(viewModel2, null), 3);
    return Unit.INSTANCE;
  }
}
