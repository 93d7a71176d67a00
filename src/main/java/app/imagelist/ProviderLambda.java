package app.imagelist;

import kotlin.jvm.internal.Lambda;
import runtime.NullaryCall;
import zensaza.album.vault.locker.app.ui.main.MainActivity;

public final class ProviderLambda extends Lambda implements NullaryCall {

  public final int kind;

  public final ImageFragment fragment;

  public ProviderLambda(ImageFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public Object call() {
    // kind 0 and 1 select the view-model store and the creation extras. Every other value,
    // negatives included, falls through to the view-model factory.
    switch (kind) {
      case 0:
        return fragment.requireActivity().getViewModelStore();
      case 1:
        return ((MainActivity) fragment.requireActivity()).viewModelCreationExtras();
      default:
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
  }
}
