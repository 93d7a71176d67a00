/*
 * Throws with no message, so a failure shows only its stack trace.
 */
package util;

/** State assertion of the media library: throws IllegalStateException when false. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
