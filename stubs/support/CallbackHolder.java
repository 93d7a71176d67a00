package support;

import measurement.EventRelay;

/**
 * Stand-in for the connector's listener holder (R8-merged, picked by kind): a caller's
 * AnalyticsConnectorListener, or the fiam relay (kind 20) whose names are relayed to its target.
 */
public final class CallbackHolder extends EventRelay {
    public CallbackHolder(int kind, boolean flag) {
    }
}
