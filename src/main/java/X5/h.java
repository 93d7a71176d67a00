package X5;

/** Kotlin's Unit: the one value h.a. */
public final class h {
    public static final h a = new h();

    private h() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
