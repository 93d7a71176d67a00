/*
 * Returns its argument unchanged, so it can wrap an expression inline; a null argument throws
 * NullPointerException.
 */
package checks;

/** Not-null precondition: hands back the value, throws on null. */
public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
