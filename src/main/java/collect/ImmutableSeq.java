/*
 * Builds ArraySeq lists from varargs: no arguments gives the shared EMPTY, and any other call gets
 * a cloned array checked for nulls.
 */
package collect;

/** Builds immutable lists (ArraySeq); elements may not be null. */
public final class ImmutableSeq {
    private ImmutableSeq() {
    }

    public static ArraySeq of(Object... elements) {
        if (elements.length == 0) {
            return ArraySeq.EMPTY;
        }
        // Because of the clone, later writes to the caller's array do not reach the list.
        Object[] copy = elements.clone();
        for (int i = 0; i < copy.length; i++) {
            // For example, of(x, null) fails with "at index 1".
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new ArraySeq(copy);
    }
}
