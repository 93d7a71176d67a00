/*
 * Turns selection mode on in the held fragment's view model, picking the fragment type from kind,
 * and returns Unit.
 */
package app.imagelist;

import androidx.fragment.app.Fragment;

import runtime.NullaryCall;
import kotlin.Unit;

public final class ActivityRefreshLambda implements NullaryCall {

  public final int kind;

  public final Fragment fragment;

  public ActivityRefreshLambda(int kind, Fragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object call() {
    int i = this.kind;
    Fragment host = this.fragment;
    // kind 0 expects an AllFragment, 1 an ImageFragment and any other value a VideoFragment; a
    // fragment of the wrong type throws ClassCastException.
    switch (i) {
      case 0:
        AllFragment allFragment = (AllFragment) host;
        allFragment.getViewModel().setSelectionMode(true);
        break;
      case 1:
        ImageFragment imageFragment = (ImageFragment) host;
        imageFragment.getViewModel().setSelectionMode(true);
        break;
      default:
        VideoFragment videoFragment = (VideoFragment) host;
        videoFragment.getViewModel().setSelectionMode(true);
        break;
    }
    return Unit.INSTANCE;
  }
}
