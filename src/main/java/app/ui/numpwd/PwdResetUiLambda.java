/*
 * Coroutine block that resets the keypad screen each time a boolean arrives. It picks the title
 * text: one string when the flag is true, otherwise a string chosen by the view model's
 * confirmState value. It then clears the fragment's entered digits and the pin view, and hides the
 * error text. It reads and writes fragment state directly, so it must run only while the
 * fragment's binding exists.
 */
package app.ui.numpwd;

import android.widget.TextView;

import databinding.FragmentNumInputPwdBinding;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import suspending.SuspendLambda;

import kotlin.jvm.functions.Function2;

import internal.Checks;

import java.util.ArrayList;

import zensaza.album.vault.locker.app.ui.view.NumInputView;

import results.ResultChecks;

import state.CountHolder;
import state.CountState;

public final class PwdResetUiLambda extends SuspendLambda implements Function2 {
    /**
     * The boolean received for this run, copied into each new instance by create and invoke.
     */
    public boolean resetPassword;
    public final NumInputPwdFragment fragment;

    public PwdResetUiLambda(NumInputPwdFragment numInputPwdFragment, Continuation callback) {
        super(2, callback);
        this.fragment = numInputPwdFragment;
    }

    @Override
    public final Continuation create(Continuation callback, Object obj) {
        PwdResetUiLambda pwdResetUiLambda = new PwdResetUiLambda(this.fragment, callback);
        pwdResetUiLambda.resetPassword = ((Boolean) obj).booleanValue();
        return pwdResetUiLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the received value and runs its body at once on the calling
        // thread, returning Unit rather than a suspension marker.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation callback = (Continuation) obj2;
        NumInputPwdFragment numInputPwdFragment = this.fragment;
        PwdResetUiLambda pwdResetUiLambda = new PwdResetUiLambda(numInputPwdFragment, callback);
        pwdResetUiLambda.resetPassword = booleanValue;
        Unit done = Unit.INSTANCE;
        pwdResetUiLambda.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        boolean reset = this.resetPassword;
        NumInputPwdFragment numInputPwdFragment = this.fragment;
        com.bumptech.glide.e.y(numInputPwdFragment.tag + " resetPassword:" + reset);
        FragmentNumInputPwdBinding binding = numInputPwdFragment.binding;
        if (binding == null) {
            Checks.throwUninitialized("mBinding");
            throw null;
        }
        TextView textView = (TextView) binding.titleText;
        // A true flag takes priority. Only when it is false is the confirmState value read to
        // choose between the other two titles.
        if (reset) {
            textView.setText(numInputPwdFragment.getString(2131951924));
        } else if (((Boolean) ((CountState) ((CountHolder) numInputPwdFragment.getViewModel().confirmState.flow)).getValue()).booleanValue()) {
            textView.setText(numInputPwdFragment.getString(2131951786));
        } else {
            textView.setText(numInputPwdFragment.getString(2131951904));
        }
        // Clears the fragment's list and the pin view's digits so that earlier input is dropped.
        // refreshDisplay then redraws the emptied pin.
        numInputPwdFragment.enteredDigits.clear();
        FragmentNumInputPwdBinding binding2 = numInputPwdFragment.binding;
        if (binding2 == null) {
            Checks.throwUninitialized("mBinding");
            throw null;
        }
        NumInputView numInputView = (NumInputView) binding2.pinInput;
        ArrayList arrayList = numInputView.digits;
        arrayList.clear();
        numInputView.refreshDisplay();
        FragmentNumInputPwdBinding binding3 = numInputPwdFragment.binding;
        // Each binding read is checked again on its own. A null binding at any point throws rather
        // than skipping the remaining steps.
        if (binding3 != null) {
            ((TextView) binding3.errorText).setVisibility(8);
            return Unit.INSTANCE;
        }
        Checks.throwUninitialized("mBinding");
        throw null;
    }
}
