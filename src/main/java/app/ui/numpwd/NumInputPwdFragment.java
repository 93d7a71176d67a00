/*
 * Numeric keypad screen for entering or setting a password. onCreateView inflates the layout and
 * builds the binding. onViewCreated then sets the title from whether a password already exists and
 * wires the keypad. Each key gets a NumPadClickListener with its own key code, the delete key gets
 * code 3, and OK gets a ButtonClickListener. The screen's view model is an activity-scoped
 * PasswordSetViewModel, created lazily. The entered-digit list and the binding are shared with the
 * runnables and coroutine lambdas in this package, which update the screen as the password flow
 * moves on.
 */
package app.ui.numpwd;

import analytics.EventLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentNumInputPwdBinding;

import core.LazyValue;

import internal.Checks;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import app.imageflow.ButtonClickListener;

import zensaza.album.vault.locker.app.ui.view.NumInputView;

import settings.PwdSettings;

import passwordset.PasswordSetViewModel;

import storage.PrefStore;

import tasks.Launcher;

import shared.MediaPickerFragment;

/**
 * Screen where the user types a numeric password on a keypad.
 */
public final class NumInputPwdFragment extends Fragment {
    /**
     * The getters are passed in the order store (0), factory (2), extras (1), so their which
     * values differ from the argument order. The view model is created only on first getValue().
     */
    public final MediaPickerFragment viewModelDelegate = new MediaPickerFragment(
            Reflection.getOrCreateKotlinClass(PasswordSetViewModel.class),
            new FragmentViewModelGetter(this, 0),
            new FragmentViewModelGetter(this, 2),
            new FragmentViewModelGetter(this, 1)
    );
    /**
     * Prefix added to log messages by PwdResetUiLambda and returned by getLogTag().
     */
    public final String tag = "NumInputPwdFragment :";
    /**
     * Null until onCreateView succeeds. Callers check it and throw an uninitialized error instead
     * of using it while null.
     */
    public FragmentNumInputPwdBinding binding;
    /**
     * Holds entries added by PwdUpdateRunnable and is cleared by PwdResetUiLambda. It is handed
     * out by reference through getNumInputNums(), so callers change this list directly.
     */
    public final ArrayList enteredDigits = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(2131558469, viewGroup, false);
        // i always holds the id being looked up, so if a lookup fails the exception below can name
        // that view's resource.
        int i = 2131362260;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362260);
        if (textView != null) {
            i = 2131362261;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362261);
            if (textView2 != null) {
                i = 2131362262;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362262);
                if (textView3 != null) {
                    i = 2131362263;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362263);
                    if (textView4 != null) {
                        i = 2131362264;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362264);
                        if (textView5 != null) {
                            i = 2131362265;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362265);
                            if (textView6 != null) {
                                i = 2131362266;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362266);
                                if (textView7 != null) {
                                    i = 2131362267;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131362267);
                                    if (textView8 != null) {
                                        i = 2131362268;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131362268);
                                        if (textView9 != null) {
                                            i = 2131362269;
                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131362269);
                                            if (textView10 != null) {
                                                i = 2131362270;
                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131362270);
                                                if (textView11 != null) {
                                                    i = 2131362271;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362271);
                                                    if (frameLayout != null) {
                                                        i = 2131362272;
                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362272);
                                                        if (frameLayout2 != null) {
                                                            i = 2131362273;
                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131362273);
                                                            if (textView12 != null) {
                                                                i = 2131362274;
                                                                NumInputView numInputView = (NumInputView) ViewBindings.findChildViewById(inflate, 2131362274);
                                                                if (numInputView != null) {
                                                                    // Reached only when all fifteen child views were
                                                                    // found. The root view itself is passed in as a
                                                                    // LinearLayout.
                                                                    binding = new FragmentNumInputPwdBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, frameLayout, frameLayout2, textView12, numInputView);
                                                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                                                    Checks.checkNotNullValue(linearLayout, "getRoot(...)");
                                                                    return linearLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if the fourth TextView is missing, i
        // holds that view's id and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        // Depends on onCreateView having built the binding. Otherwise the uninitialized check
        // throws.
        FragmentNumInputPwdBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("mBinding");
            throw null;
        }
        LazyValue lazyValue = PwdSettings.lazyInstance;
        PrefStore.getInstance().getClass();
        // With a password already stored the title gets one string. Otherwise it gets another and
        // the first-time set event is logged.
        if (PwdSettings.hasPassword()) {
            ((TextView) binding.titleText).setText(getString(2131951786));
        } else {
            ((TextView) binding.titleText).setText(getString(2131951904));
            EventLogger.logEvent("event_set_pwd_first", null);
        }
        ((TextView) binding.key0).setOnClickListener(new NumPadClickListener(binding, 0));
        ((TextView) binding.key1).setOnClickListener(new NumPadClickListener(binding, 4));
        ((TextView) binding.key2).setOnClickListener(new NumPadClickListener(binding, 5));
        ((TextView) binding.key3).setOnClickListener(new NumPadClickListener(binding, 6));
        ((TextView) binding.key4).setOnClickListener(new NumPadClickListener(binding, 7));
        ((TextView) binding.key5).setOnClickListener(new NumPadClickListener(binding, 8));
        ((TextView) binding.key6).setOnClickListener(new NumPadClickListener(binding, 9));
        ((TextView) binding.key7).setOnClickListener(new NumPadClickListener(binding, 10));
        ((TextView) binding.key8).setOnClickListener(new NumPadClickListener(binding, 1));
        ((TextView) binding.key9).setOnClickListener(new NumPadClickListener(binding, 2));
        ((FrameLayout) binding.deleteKey).setOnClickListener(new NumPadClickListener(binding, 3));
        ((FrameLayout) binding.okKey).setOnClickListener(new ButtonClickListener(binding, 1, this));
        // Starts a GestureActivityCollector in the view lifecycle scope once every key has its
        // listener.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new GestureActivityCollector(this, null), 3);
    }

    public final PasswordSetViewModel getViewModel() {
        // The first call creates or fetches the view model through the delegate. Later calls
        // return the same instance.
        return (PasswordSetViewModel) this.viewModelDelegate.getValue();
    }

    /** The names the Kotlin OK handler (ButtonClickListener) reads. */
    public final String getLogTag() {
        return this.tag;
    }

    /**
     * Returns null when called before onCreateView or after a failed inflation.
     */
    public final FragmentNumInputPwdBinding getMBinding() {
        return this.binding;
    }

    /**
     * Returns the same list instance the fragment uses, not a copy, so adding to it or clearing it
     * changes the fragment's state.
     */
    public final ArrayList<String> getNumInputNums() {
        return this.enteredDigits;
    }
}
