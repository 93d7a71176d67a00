package core;

import android.app.Application;

import zensaza.album.vault.locker.app.PhotoLock;

/** Hands out the application that PhotoLock holds. */
public final class ApplicationHolder {
    private ApplicationHolder() {
    }

    public static Application getApplication() {
        return PhotoLock.instance;
    }
}
