package exo;

/** Stand-in for the video engine (the default shuffle order): here only its length is kept. */
public final class ShuffleOrder {
    public final int length;

    public ShuffleOrder(int length) {
        this.length = length;
    }

    /** The order with count more entries. */
    public ShuffleOrder insert(int count) {
        return new ShuffleOrder(length + count);
    }

    /** The order with count fewer entries. */
    public ShuffleOrder remove(int count) {
        return new ShuffleOrder(Math.max(0, length - count));
    }
}
