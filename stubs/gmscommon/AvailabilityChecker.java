package gmscommon;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play services' GoogleApiAvailabilityLight: looks the Google Play services package
 * up on the device's package manager. 0 success, 1 missing, 2 older than the minimum version,
 * 3 disabled.
 */
public class AvailabilityChecker {
    public static final String GMS_PACKAGE = "com.google.android.gms";
    private static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    public static AvailabilityChecker getInstance() {
        return INSTANCE;
    }

    /**
     * The package's signature is not checked here, as Play services' own check does, so an invalid
     * installation still counts as available.
     */
    public int checkAvailability(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        ApplicationInfo app = info.applicationInfo;
        if (app != null && !app.enabled) {
            return 3;
        }
        return info.getLongVersionCode() >= minApkVersion ? 0 : 2;
    }
}
