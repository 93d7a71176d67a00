package wrappers;

import connector.EventForwarder;

/** Stand-in for the connector's clx listener holder (R8-merged, picked by kind). */
public final class ListenerWrapper extends EventForwarder {
    public ListenerWrapper(int kind, boolean flag) {
    }
}
