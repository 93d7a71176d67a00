package actions;

import functions.NoArgFunction;

/** The "no" action of a ConfirmDialog: nothing beyond the dialog closing itself. */
public final class DismissAction implements NoArgFunction {
    public final int kind;

    public DismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        com.bumptech.glide.e.y("DismissAction kind:" + kind);
        return kotlin.Unit.INSTANCE;
    }
}
