/*
 * Handles taps on the password keypad. The key code fixed at construction chooses which digit
 * string goes to the NumInputView, or code 3 deletes the last digit. Key codes do not equal digit
 * values: 0 gives "0", 1 gives "8", 2 gives "9", 4 to 9 give "1" to "6", and any other code gives
 * "7". The fragment passes code 10 for the key7 view.
 */
package app.ui.numpwd;

import android.view.View;
import android.widget.TextView;

import databinding.FragmentNumInputPwdBinding;

import internal.Checks;

import java.util.ArrayList;

import zensaza.album.vault.locker.app.ui.view.NumInputView;

/**
 * Handles keypad taps: most keys add a digit, key 3 deletes the last one.
 */
public final class NumPadClickListener implements View.OnClickListener {
    public final int key;
    public final FragmentNumInputPwdBinding binding;

    public NumPadClickListener(FragmentNumInputPwdBinding binding, int i) {
        this.key = i;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Worked example: the key1 view was given code 4, so tapping it reaches case 4 and appends
        // "1".
        switch (this.key) {
            case 0: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("0");
                return;
            }
            case 1: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("8");
                return;
            }
            case 2: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("9");
                return;
            }
            case 3: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                NumInputView numInputView = (NumInputView) binding.pinInput;
                // Removes a digit only when one is present, so tapping delete on an empty pin does
                // nothing to the list.
                if (numInputView.digits.size() > 0) {
                    ArrayList arrayList = numInputView.digits;
                    arrayList.remove(arrayList.size() - 1);
                    numInputView.refreshDisplay();
                }
                // Runs even when nothing was removed. With fewer than four characters the error
                // text is hidden. For example, deleting from "1234" leaves "123", so a visible
                // error is hidden.
                if (numInputView.getPassword().length() < 4) {
                    TextView textView = (TextView) binding.errorText;
                    // 0 and 8 are View.VISIBLE and View.GONE. The view is changed only if it is
                    // currently visible.
                    if (textView.getVisibility() == 0) {
                        textView.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("1");
                return;
            }
            case 5: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("2");
                return;
            }
            case 6: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("3");
                return;
            }
            case 7: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("4");
                return;
            }
            case 8: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("5");
                return;
            }
            case 9: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("6");
                return;
            }
            // Reached by code 10 and any other unlisted code.
            default: {
                FragmentNumInputPwdBinding binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.pinInput).addDigit("7");
                return;
            }
        }
    }
}
