/*
 * Supplies one of three values to the fragment's view model delegate, chosen by which. Value 0
 * gives the activity's ViewModelStore, 1 gives no creation extras, and any other value gives the
 * activity's default factory. Because store and factory come from the activity, the view model is
 * shared at activity scope.
 */
package app.ui.numpwd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelGetter extends Lambda implements Function0 {
    public final int which;
    public final NumInputPwdFragment fragment;

    public FragmentViewModelGetter(NumInputPwdFragment numInputPwdFragment, int i) {
        super(0);
        this.which = i;
        this.fragment = numInputPwdFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                // requireActivity() throws if called before the fragment is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return null; // creation extras: none in this lifecycle version
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
