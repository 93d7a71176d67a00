/*
 * An immutable two-value holder with value equality: equals compares both slots with
 * Objects.equals, so a null matches a null, and hashCode combines the slot hashes.
 */
package base;

/** Kotlin's Pair(first, second), read through its fields. */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof accepts subclasses, so a Pair and a ValuePair holding equal values are equal.
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) other;
        return java.util.Objects.equals(first, p.first) && java.util.Objects.equals(second, p.second);
    }

    @Override
    public int hashCode() {
        // A null slot adds 0; for example, (null, null) hashes to 0.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
