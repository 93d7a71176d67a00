package passwordset;

import state.CountState;

/** A read-only view of a Boolean state; flow is the state behind it. */
public final class ReadonlyFlag {
    public final CountState flow;

    public ReadonlyFlag(boolean initial) {
        this.flow = new CountState(Boolean.valueOf(initial));
    }

    public boolean get() {
        return ((Boolean) flow.getValue()).booleanValue();
    }

    void set(boolean value) {
        flow.setValue(Boolean.valueOf(value));
    }
}
