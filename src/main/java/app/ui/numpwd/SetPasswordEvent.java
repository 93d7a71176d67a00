/*
 * Stateless singleton: the private constructor leaves INSTANCE as its only value, so identity
 * comparison suffices.
 */
package app.ui.numpwd;

/** Event sent through PasswordSetViewModel.events when the user chooses to set a pattern. */
public final class SetPasswordEvent {
    public static final SetPasswordEvent INSTANCE = new SetPasswordEvent();

    private SetPasswordEvent() {
    }
}
