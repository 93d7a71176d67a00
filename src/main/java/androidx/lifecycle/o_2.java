package androidx.lifecycle;

/** Lifecycle.State, in the same order (later states compare greater). */
public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public static o_2 of(Lifecycle.State state) {
        return values()[state.ordinal()];
    }
}
