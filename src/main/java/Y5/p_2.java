package Y5;

import java.util.Map;

/** Kotlin's mapOf(vararg pairs). */
public final class p_2 {
    private p_2() {
    }

    public static Map W(base.Pair... pairs) {
        return collections.MapUtils.toMap(java.util.Arrays.asList(pairs));
    }
}
