/*
 * Implementations return the value current at the time of the call.
 */
package observable;

/** A value source that can be read at any time. */
public interface ObservableValue {
    Object currentValue();
}
