/*
 * Function0 whose action code picks one of two MainActivity actions. Code 0 logs an update click
 * and opens the app's store page, and any other code opens the system app details screen for this
 * package.
 */
package app.imageflow;

import android.app.Application;
import android.content.Intent;
import android.content.pm.InstallSourceInfo;
import android.net.Uri;
import android.os.Build;

import analytics.AnalyticsLogger;

import checks.NullChecks;

import kotlin.jvm.functions.Function0;

import gmsapi.InstallSourceHelper;

import photo.picker.MediaFileUtils;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

public final class RateOrSettingsAction implements Function0 {
    public final int action;
    public final MainActivity activity;

    public RateOrSettingsAction(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0: {
                int i = MainActivity.DEFAULT_VALUE;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                // The click is logged before any store check, so it is recorded even when no page
                // opens.
                AnalyticsLogger.logEvent("event_app_update_click_yes", null);
                Application application = MediaFileUtils.application;
                // Falls back to the browser link when the Play Store cannot be used.
                openInBrowser: {
                    try {
                        // On API 30 and later, an empty or missing installer package name sends
                        // the user to the browser path. Below 30, getPackageInfo for the store
                        // package throws when that package is absent, and the catch does the same.
                        if (Build.VERSION.SDK_INT >= 30) {
                            InstallSourceInfo installSourceInfo = InstallSourceHelper.getInstallSourceInfo(mainActivity.getPackageManager());
                            NullChecks.checkValue(installSourceInfo, "getInstallSourceInfo(...)");
                            String installingPackageName = installSourceInfo.getInstallingPackageName();
                            if (installingPackageName == null || installingPackageName.length() == 0) {
                                break openInBrowser;
                            }
                        } else {
                            mainActivity.getPackageManager().getPackageInfo("com.android.vending", 1);
                        }
                    } catch (Exception ignored) {
                        break openInBrowser;
                    }
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=zensaza.album.vault.locker.app");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // setPackage binds the intent to the store package, so only that app can
                    // handle it.
                    intent.setPackage("com.android.vending");
                    intent.setFlags(268435456);
                    mainActivity.startActivity(intent);
                    return result;
                }
                Application app = MediaFileUtils.application;
                // The browser path builds the details link from the running package name, and a
                // failing startActivity there is only printed.
                String packageName = mainActivity.getPackageName();
                NullChecks.checkValue(packageName, "getPackageName(...)");
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    mainActivity.startActivity(intent);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                return result;
            }

            default: {
                int localInt = MainActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(mainActivity, "this$0");
                Intent localIntent = new Intent();
                // The new-task flag is added before either branch, so both intent forms carry it.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // API 9 and above (every release this app runs on) use the standard app details
                // action with a package URI. Older versions target the settings component directly
                // and pass the package name as an extra.
                if (Build.VERSION.SDK_INT >= 9) {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The data URI is "package:" followed by getPackageName(), which tells the
                    // details action which app to show.
                    localIntent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                } else {
                    localIntent.setAction("android.intent.action.VIEW");
                    localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    // putExtra returns the same intent, and checkNotNull only asserts that it is
                    // not null.
                    NullChecks.checkNotNull(localIntent.putExtra("com.android.settings.ApplicationPkgName", mainActivity.getPackageName()));
                }

                mainActivity.startActivity(localIntent);
                return result;
            }
        }

    }
}
