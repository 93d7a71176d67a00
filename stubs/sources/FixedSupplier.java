package sources;

/** Stand-in for the video engine (media3/ExoPlayer): a supplier that always hands out the same instance. */
public final class FixedSupplier {
    public final Object value;

    public FixedSupplier(Object value, int kind) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
