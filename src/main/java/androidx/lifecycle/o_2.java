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

    public Lifecycle.State toState() {
        return Lifecycle.State.values()[ordinal()];
    }

    public boolean isAtLeast(o_2 other) {
        return compareTo(other) >= 0;
    }
}
