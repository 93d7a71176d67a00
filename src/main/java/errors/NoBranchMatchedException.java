/*
 * Unchecked, so callers need no throws clause; both constructors leave the message and the cause
 * null.
 */
package errors;

/** Kotlin's NoWhenBranchMatchedException: a when over all cases met none. */
public class NoBranchMatchedException extends RuntimeException {
    public NoBranchMatchedException() {
        super();
    }

    public NoBranchMatchedException(int unused) {
        super();
    }
}
