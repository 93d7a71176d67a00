package app.imagelist;

import functions.PermissionAction;
import internal.Lambda;

/**
 * Zero-argument getter for AllFragment. Mode 0 returns K().d(), mode 1 returns K().b(), and any
 * other value returns K().i().
 */
public final class FolderStateGetter extends Lambda implements PermissionAction {

    public final int mode;

    public final AllFragment fragment;

    public FolderStateGetter(AllFragment allFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = allFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.fragment.K().d();
            case 1:
                return this.fragment.K().b();
            default:
                return this.fragment.K().i();
        }
    }
}
