/*
 * Delegates to CollectionUtils: a Collection's own size, else 10 for an unsized Iterable.
 */
package collections;

/** Kotlin's collectionSizeOrDefault(10). */
public final class Sizes {
    private Sizes() {
    }

    public static int capacityFor(Iterable iterable) {
        return CollectionUtils.collectionSizeOrDefault(iterable);
    }
}
