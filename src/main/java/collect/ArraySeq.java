/*
 * A read-only List backed by an array: AbstractList builds iteration, equality and hashing on get
 * and size, and its inherited mutators throw UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;

/** An immutable list over an array, with its size as a field. */
public final class ArraySeq extends AbstractList {
    public static final ArraySeq EMPTY = new ArraySeq(new Object[0]);

    private final Object[] items;
    public final int size;

    public ArraySeq(Object[] items) {
        // The array is kept as given, not copied; ImmutableSeq.of hands it a private clone.
        this.items = items;
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
