/*
 * Wraps an array as a fixed-size Collection without copying it, so size and iteration read the
 * array directly and later writes to it show through.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** An array seen as a read-only collection (Kotlin's internal ArrayAsCollection). */
public final class ArrayAsCollection<E> extends AbstractCollection<E> {
    public final E[] values;
    public final boolean isVarargs;

    public ArrayAsCollection(E[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator<E> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        // Copies into a new Object[] even when E is narrower, so callers get a plain Object array
        // that is separate from values.
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
