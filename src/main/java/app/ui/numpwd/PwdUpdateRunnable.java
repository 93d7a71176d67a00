/*
 * Posts one of two password updates to the keypad fragment. Which one runs depends on the
 * constructor: (password, fragment) gives action 0, which stores the password under
 * "num_input_pwd" in PrefStore, flips the view model's resetFlag and tracks the reset-success
 * event. (fragment, password) gives action 1, which appends the entry to the fragment's
 * enteredDigits, clears the pin view and changes the title.
 */
package app.ui.numpwd;

import android.widget.TextView;

import analytics.EventLogger;

import databinding.FragmentNumInputPwdBinding;

import core.LazyValue;

import internal.Checks;

import java.util.ArrayList;

import zensaza.album.vault.locker.app.ui.view.NumInputView;

import settings.PwdSettings;

import state.CountState;

import storage.PrefStore;

public final class PwdUpdateRunnable implements Runnable {
    public final int action;
    public final NumInputPwdFragment fragment;
    public final String password;

    public PwdUpdateRunnable(String str, NumInputPwdFragment numInputPwdFragment) {
        this.action = 0;
        this.password = str;
        this.fragment = numInputPwdFragment;
    }

    @Override
    public final void run() {
        String str = this.password;
        NumInputPwdFragment numInputPwdFragment = this.fragment;
        // Only 0 is matched explicitly, so action 1 takes the default branch.
        switch (this.action) {
            case 0:
                Checks.checkNotNullParameter(numInputPwdFragment, "this$0");
                LazyValue lazyValue = PwdSettings.lazyInstance;
                PrefStore.getInstance().getClass();
                PrefStore.getInstance().prefs.putString("num_input_pwd", str);
                CountState countState = numInputPwdFragment.getViewModel().resetFlag;
                // Flips the stored boolean instead of setting true, so each save changes the
                // value. For example, false becomes true and the next save makes it false again.
                countState.setValue(!((Boolean) countState.getValue()).booleanValue());
                EventLogger.track("event_reset_pwd_success");
                return;
            default:
                Checks.checkNotNullParameter(numInputPwdFragment, "this$0");
                // Appends the whole entry as one list element. It is not split into single digits.
                numInputPwdFragment.enteredDigits.add(str);
                FragmentNumInputPwdBinding binding = numInputPwdFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("mBinding");
                    throw null;
                }
                NumInputView numInputView = (NumInputView) binding.pinInput;
                ArrayList arrayList = numInputView.digits;
                // Empties the pin view for the next entry while the earlier entry is kept in
                // enteredDigits.
                arrayList.clear();
                numInputView.refreshDisplay();
                FragmentNumInputPwdBinding binding2 = numInputPwdFragment.binding;
                if (binding2 != null) {
                    ((TextView) binding2.titleText).setText(numInputPwdFragment.getString(2131951905));
                    return;
                } else {
                    Checks.throwUninitialized("mBinding");
                    throw null;
                }
        }
    }

    public PwdUpdateRunnable(NumInputPwdFragment numInputPwdFragment, String str) {
        this.action = 1;
        this.fragment = numInputPwdFragment;
        this.password = str;
    }
}
