package internal;

/** A compiled Kotlin lambda: kotlin.jvm.internal.Lambda with its arity. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
