/*
 * Two error-handling options, discard or recover, with no fields or behaviour.
 */
package app.logging;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
