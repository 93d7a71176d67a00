/*
 * Static access to the application object: each call casts the shared AppContext.context to
 * Application.
 */
package appcontext;

import android.app.Application;

import app.common.AppContext;

/** Hands out the application that PhotoLock holds in {@link AppContext}. */
public final class AppProvider {
    private AppProvider() {
    }

    public static Application getApplication() {
        return (Application) AppContext.context;
    }
}
