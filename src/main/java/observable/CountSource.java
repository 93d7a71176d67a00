/*
 * Wraps the state flow at construction, so each read through source gives the flow's value at that
 * moment.
 */
package observable;

import kotlinx.coroutines.flow.StateFlow;

/** A checked count as MainActivity's page callback reads it: through its source. */
public final class CountSource {
    public final ObservableValue source;

    public CountSource(StateFlow state) {
        this.source = new ObservableValueImpl(state);
    }
}
