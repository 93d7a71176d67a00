/*
 * The same shallow copy as ListUtils.toArrayList: the list is new, but the elements are the ones
 * from the source.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's toMutableList(): a new ArrayList with the same elements. */
public final class Lists {
    private Lists() {
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }
}
