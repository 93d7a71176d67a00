/*
 * Static holder for the application context. It is null until assigned, and get simply returns the
 * field.
 */
package app.common;

import android.content.Context;

/** The application context, set by PhotoLock.onCreate. */
public final class AppContext {
    public static Context context;

    private AppContext() {
    }

    public static Context get() {
        return context;
    }
}
