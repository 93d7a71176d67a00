/*
 * AppDialog captures both actions in onCreate, so assigning them later does not reach its buttons.
 */
package app.callback;

import kotlin.jvm.functions.Function0;

/** The actions an AppDialog runs for its two buttons. */
public final class DialogCallbacks {
    public Function0 primaryAction;
    public Function0 secondaryAction;
}
