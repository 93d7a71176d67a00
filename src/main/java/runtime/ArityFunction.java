package runtime;

/** A compiled Kotlin lambda: kotlin.jvm.internal.Lambda with its arity. */
public abstract class ArityFunction extends kotlin.jvm.internal.Lambda {
    public ArityFunction(int arity) {
        super(arity);
    }
}
