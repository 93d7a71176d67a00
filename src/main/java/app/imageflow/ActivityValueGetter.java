package app.imageflow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import zensaza.album.vault.locker.app.ui.main.MainActivity;

/**
 * Supplies one view-model producer value from MainActivity, picked by kind: 0 gives the factory,
 * 1 the store, and any other value the creation extras.
 */
public final class ActivityValueGetter extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity receiver;

    public ActivityValueGetter(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = mainActivity;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        MainActivity activity = this.receiver;
        switch (currentKind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.viewModelCreationExtras();
        }
    }
}
