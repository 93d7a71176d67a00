package media;

/** Stand-in for the video engine (media3/ExoPlayer): a set of event flags. */
public final class FlagSet {
    public final android.util.SparseBooleanArray bits = new android.util.SparseBooleanArray();

    /**
     * Adds the flag in place and returns this same set, unlike media3's FlagSet, which is
     * immutable and is built through FlagSet.Builder.
     */
    public FlagSet add(int flag) {
        bits.put(flag, true);
        return this;
    }

    public boolean isEmpty() {
        return bits.size() == 0;
    }
}
