/*
 * Only classes in passwordset can call set; everyone else reads the value through flow.
 */
package passwordset;

import state.CountState;

/** A Boolean state as the view model hands it out; flow is the state behind it. */
public final class ReadonlyFlag {
    public final CountState flow;

    public ReadonlyFlag(boolean initial) {
        this.flow = new CountState(Boolean.valueOf(initial));
    }

    void set(boolean value) {
        flow.setValue(Boolean.valueOf(value));
    }
}
