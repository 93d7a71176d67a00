/*
 * Builds DialogOptions for the given kind, always passing false as the second argument.
 */
package support;

import dialogdata.DialogOptions;

/** DialogOptions under the name the notification-permission rationale uses. */
public final class DialogConfig extends DialogOptions {
    public DialogConfig(int kind) {
        super(kind, false);
    }
}
