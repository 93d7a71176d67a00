package app;

import android.content.Context;

/** Hands out the application context that PhotoLock holds. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return app.common.AppContext.context;
    }
}
