package app.ui.numpwd;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.oi;

import internal.Checks;

import java.util.ArrayList;

import zensaza.album.vault.locker.app.ui.view.NumInputView;

/**
 * Handles keypad taps: most keys add a digit, key 3 deletes the last one.
 */
public final class NumPadClickListener implements View.OnClickListener {
    public final int key;
    public final oi binding;

    public NumPadClickListener(oi binding, int i) {
        this.key = i;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.key) {
            case 0: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("0");
                return;
            }
            case 1: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("8");
                return;
            }
            case 2: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("9");
                return;
            }
            case 3: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                NumInputView numInputView = (NumInputView) binding.p;
                if (numInputView.digits.size() > 0) {
                    ArrayList arrayList = numInputView.digits;
                    arrayList.remove(arrayList.size() - 1);
                    numInputView.refreshDisplay();
                }
                if (numInputView.getPassword().length() < 4) {
                    TextView textView = (TextView) binding.b;
                    if (textView.getVisibility() == 0) {
                        textView.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("1");
                return;
            }
            case 5: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("2");
                return;
            }
            case 6: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("3");
                return;
            }
            case 7: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("4");
                return;
            }
            case 8: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("5");
                return;
            }
            case 9: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("6");
                return;
            }
            default: {
                oi binding = this.binding;
                Checks.checkNotNullParameter(binding, "$this_apply");
                ((NumInputView) binding.p).addDigit("7");
                return;
            }
        }
    }
}
