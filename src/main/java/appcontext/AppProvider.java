package appcontext;

import android.app.Application;

import zensaza.album.vault.locker.app.PhotoLock;

/** Hands out the application that PhotoLock holds. */
public final class AppProvider {
    private AppProvider() {
    }

    public static Application getApplication() {
        return PhotoLock.instance;
    }
}
