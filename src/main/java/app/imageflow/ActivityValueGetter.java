package app.imageflow;

import function.NoArgFunction;
import lambda.LambdaBase;
import zensaza.album.vault.locker.app.ui.main.MainActivity;

/**
 * Supplies one page value from MainActivity, picked by kind: 0 gives all, 1 gives photo, and any
 * other value gives video.
 */
public final class ActivityValueGetter extends LambdaBase implements NoArgFunction {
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
                return activity.allPageValue();
            case 1:
                return activity.photoPageValue();
            default:
                return activity.videoPageValue();
        }
    }
}
