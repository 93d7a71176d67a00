package androidx.lifecycle;

/**
 * A view of a lifecycle: d is its state when this view was made, a(observer) adds an observer
 * to the real lifecycle.
 */
public final class x_2 {
    public final Lifecycle lifecycle;
    public final o_2 d;

    public x_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.d = o_2.of(lifecycle.getCurrentState());
    }

    public x_2(LifecycleOwner owner) {
        this(owner.getLifecycle());
    }

    public final void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
