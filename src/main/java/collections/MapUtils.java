/*
 * Sizes LinkedHashMaps for an expected count so they fit under the 0.75 load factor; toMap uses
 * this to fill an insertion-ordered map from either base.Pair or kotlin.Pair elements.
 */
package collections;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapCapacity and toMap(pairs). */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // For example, 12 gives (int)(16.0 + 1) = 17, which holds 12 entries at load factor
            // 0.75 without a rehash.
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** Pairs in order; a later pair wins for a repeated key. None gives the empty map. */
    public static Map toMap(Iterable pairs) {
        // A plain Iterable has no size, so 10 is assumed; an empty one then returns a new empty
        // LinkedHashMap, not EmptyMap.
        int count = pairs instanceof Collection ? ((Collection) pairs).size() : 10;
        if (count == 0) {
            return EmptyMap.INSTANCE;
        }
        LinkedHashMap result = new LinkedHashMap(mapCapacity(count));
        for (Object o : pairs) {
            if (o instanceof base.Pair) {
                base.Pair p = (base.Pair) o;
                result.put(p.first, p.second);
            } else {
                // Any element that is not a base.Pair must be a kotlin.Pair, otherwise the cast
                // throws.
                kotlin.Pair p = (kotlin.Pair) o;
                result.put(p.getFirst(), p.getSecond());
            }
        }
        return result;
    }
}
