package gmsapi;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;

/** Stand-in for the Play helper that asks the package manager who installed this app (API 30+). */
public final class InstallSourceHelper {
    public static final String APP_PACKAGE = "zensaza.album.vault.locker.app";

    private InstallSourceHelper() {
    }

    public static InstallSourceInfo getInstallSourceInfo(PackageManager packageManager)
            throws PackageManager.NameNotFoundException {
        return packageManager.getInstallSourceInfo(APP_PACKAGE);
    }
}
