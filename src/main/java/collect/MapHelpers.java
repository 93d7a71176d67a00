/*
 * Hands the pairs to MapUtils.toMap, so ordering and last-wins duplicates follow its rules.
 */
package collect;

import java.util.Map;

/** Kotlin's mapOf(vararg pairs). */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static Map fromPairs(base.Pair... pairs) {
        return collections.MapUtils.toMap(java.util.Arrays.asList(pairs));
    }
}
