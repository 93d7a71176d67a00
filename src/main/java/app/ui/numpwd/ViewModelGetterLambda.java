/*
 * Supplies one of three values for a GestureFragment's view model delegate, chosen by which. Value
 * 0 gives the activity's ViewModelStore, 1 gives no creation extras, and any other value gives the
 * activity's default factory. The view model is therefore scoped to the activity.
 */
package app.ui.numpwd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelGetterLambda extends Lambda implements Function0 {
    public final int which;
    public final GestureFragment fragment;

    public ViewModelGetterLambda(GestureFragment gestureFragment, int i) {
        super(0);
        this.which = i;
        this.fragment = gestureFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                // requireActivity() throws if the fragment is not attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return null; // creation extras: none in this lifecycle version
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
