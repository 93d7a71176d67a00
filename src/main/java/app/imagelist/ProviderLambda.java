package app.imagelist;

import runtime.LambdaBase;
import runtime.NullaryCall;

public final class ProviderLambda extends LambdaBase implements NullaryCall {

  public final int kind;

  public final ImageFragment fragment;

  public ProviderLambda(ImageFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public Object call() {
    // kind 0 and 1 select d() and b(). Every other value, negatives included, falls through to
    // i().
    switch (kind) {
      case 0:
        return fragment.K().d();
      case 1:
        return fragment.K().b();
      default:
        return fragment.K().i();
    }
  }
}
