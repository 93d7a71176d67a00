package X5;

/** Kotlin's Pair (same as base.Pair). */
public final class c_2 extends base.Pair {
    public c_2(Object first, Object second) {
        super(first, second);
    }
}
