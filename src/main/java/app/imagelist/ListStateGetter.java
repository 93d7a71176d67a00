package app.imagelist;

import functions.PermissionAction;
import kotlin.jvm.internal.Lambda;
import zensaza.album.vault.locker.app.ui.main.MainActivity;

/**
 * Zero-argument getter for VideoFragment. Mode 0 returns the host activity's view-model store,
 * mode 1 its view-model creation extras, and any other value its view-model factory.
 */
public final class ListStateGetter extends Lambda implements PermissionAction {

    public final int mode;

    public final VideoFragment fragment;

    public ListStateGetter(VideoFragment videoFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = videoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return ((MainActivity) this.fragment.requireActivity()).viewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
