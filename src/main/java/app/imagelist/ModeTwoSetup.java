/*
 * Coroutine body run for an ImageFragment export. It posts the IMAGE EXPORT event, clears
 * selection mode and sends a string resource to the toast holder. It then starts
 * LoadViewModelStateJob in the view model scope.
 */
package app.imagelist;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.imageflow.LoadViewModelStateJob;
import app.imageflow.MainViewModel;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Tasks;

import photo.picker.MediaAction;
import photo.picker.MediaType;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class ModeTwoSetup extends SuspendLambda implements Function2 {

  public final ImageFragment fragment;

  public ModeTwoSetup(ImageFragment imageFragment, Continuation completion) {
    super(2, completion);
    this.fragment = imageFragment;
  }

  @Override
  public Continuation create(Continuation completion, Object obj) {
    // No captured value is needed beyond the fragment, so the scope passed to create is discarded.
    return new ModeTwoSetup(this.fragment, completion);
  }

  public Object invoke(Object obj, Object obj2) {
    // A first argument that is not a CoroutineScope throws ClassCastException before execute runs.
    return ((ModeTwoSetup) create((Continuation) obj2, (CoroutineScope) obj))
        .execute(Unit.INSTANCE);
  }

  public Object execute(Object obj) {
    this.fragment.getViewModel().postEvent(MediaType.IMAGE, MediaAction.EXPORT);
    this.fragment.getViewModel().setSelectionMode(false);
    MainViewModel viewModel =
        this.fragment.getViewModel();
    Context context = this.fragment.activity;
    String string = context.getString(2131951759);
    viewModel.toastHolder.post(string);
    MainViewModel viewModel2 =
        this.fragment.getViewModel();
    // This body returns Unit right after handing the state job to Tasks.launch, without waiting
    // for it.
    Tasks.launch(ViewModelKt.getViewModelScope(viewModel2), null,
        new LoadViewModelStateJob(viewModel2, null), 3);
    return Unit.INSTANCE;
  }
}
