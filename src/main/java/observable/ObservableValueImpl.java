/*
 * Keeps no copy: each call reads state.getValue() afresh, so two reads can differ if the flow
 * changed in between.
 */
package observable;

import kotlinx.coroutines.flow.StateFlow;

/** Reads the current value of a state flow. */
public class ObservableValueImpl implements ObservableValue {
    public final StateFlow state;

    public ObservableValueImpl(StateFlow state) {
        this.state = state;
    }

    @Override
    public Object currentValue() {
        return state.getValue();
    }
}
