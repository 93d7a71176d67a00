/*
 * Adds nothing to Pair and equals any Pair that holds equal values.
 */
package base;

/** Kotlin's Pair (same as base.Pair). */
public class ValuePair extends Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
