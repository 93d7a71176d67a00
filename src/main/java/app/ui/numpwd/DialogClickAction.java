/*
 * Runs one of two dialog button actions for the numeric password screen, chosen by the which value
 * fixed at construction. Value 0 logs a set click and posts SetPasswordEvent to the fragment's
 * PasswordSetViewModel events holder. Any other value logs a skip click and calls
 * PasswordSetViewModel.skip with the fragment's activity. Both paths return Unit.
 */
package app.ui.numpwd;

import analytics.EventLogger;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import internal.Checks;

import passwordset.PasswordSetViewModel;

public final class DialogClickAction implements Function0 {
    public final int which;
    public final NumInputPwdFragment fragment;

    public DialogClickAction(NumInputPwdFragment numInputPwdFragment, int i) {
        this.which = i;
        this.fragment = numInputPwdFragment;
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        NumInputPwdFragment numInputPwdFragment = this.fragment;
        // Only 0 is matched explicitly, so 1 and every other value take the skip branch.
        switch (this.which) {
            case 0:
                Checks.checkNotNullParameter(numInputPwdFragment, "this$0");
                EventLogger.logEvent("event_dialog_click_set", null);
                numInputPwdFragment.getViewModel().events.setValue(SetPasswordEvent.INSTANCE);
                return done;
            default:
                Checks.checkNotNullParameter(numInputPwdFragment, "this$0");
                EventLogger.logEvent("event_dialog_click_skip", null);
                numInputPwdFragment.getViewModel();
                // requireActivity() throws if the fragment is no longer attached to an activity.
                PasswordSetViewModel.skip(numInputPwdFragment.requireActivity());
                return done;
        }
    }
}
