/*
 * Acts on a map of permission results for a MediaPickerFragment, with kind selecting the step.
 * Kind 0 reads the denied entry and hands the same map and fragment to a new action of kind 1 or
 * kind 2. Kind 1 may send the user to the app's system settings page, remembered through the
 * permission_first_deny flag. Kind 2 tells the fragment to continue only when both storage
 * permissions are true. Each run returns Unit.
 */
package photo.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import kotlin.Unit;

import function.PermissionAction;

import shared.MediaPickerFragment;

import java.util.Map;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

public final class PermissionCheckAction implements PermissionAction {
    // 0: dispatch on "denied", 1: handle denial, else: continue when storage access is granted
    public final int kind;
    public final Map permissions;
    public final MediaPickerFragment owner;

    public PermissionCheckAction(Map permissions, MediaPickerFragment owner, int kind) {
        this.kind = kind;
        this.permissions = permissions;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        boolean granted = true;
        Map permissions = this.permissions;
        MediaPickerFragment owner = this.owner;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The map must carry a Boolean under denied; a missing entry fails the null check,
                // and a non-Boolean value fails the cast.
                Object denied = permissions.get("denied");
                Intrinsics.checkNotNull(denied);
                boolean isDenied = (Boolean) denied;
                // Both follow-up actions are built, but only the one matching isDenied runs.
                PermissionCheckAction deniedAction = new PermissionCheckAction(permissions, owner, 1);
                PermissionCheckAction grantedAction = new PermissionCheckAction(permissions, owner, 2);
                if (isDenied) {
                    deniedAction.run();
                } else {
                    grantedAction.run();
                }
                return unit;
            }
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only the presence of both storage keys is checked here, not their values; a map
                // lacking either key ends the step with nothing done.
                if (permissions.get("android.permission.READ_EXTERNAL_STORAGE") != null
                        && permissions.get("android.permission.WRITE_EXTERNAL_STORAGE") != null) {
                    if (!AppSettings.getInstance().store.getBoolean("permission_first_deny")) {
                        // Send the user to the app's system settings page
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // owner.activity is cast to MainActivity, so the fragment's activity must
                        // be one; it supplies the package name and starts the settings page.
                        Context activity = (MainActivity) owner.activity;
                        // From API 9 (every release this app runs on) the public app-details action
                        // is used with a package: URI. Older releases target the settings app's
                        // details activity by class name.
                        if (sdkInt >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        } else {
                            intent.setAction("android.intent.action.VIEW");
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            Intrinsics.checkNotNull(intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName()));
                        }
                        activity.startActivity(intent);
                        // The message text comes from a string resource and is shown for
                        // LENGTH_LONG.
                        Toast.makeText(activity, 2131951920, Toast.LENGTH_LONG).show();
                        // The page opens once: later denials find the flag set.
                        AppSettings.getInstance().store.setFlag("permission_first_deny");
                    } else {
                        AppSettings.getInstance().store.setFlag("permission_first_deny");
                    }
                }
                return unit;
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Both storage entries must be present and true, and a missing entry counts as not
                // granted. With READ true and WRITE false, granted ends false and the fragment is
                // not called.
                Boolean readGranted = (Boolean) permissions.get("android.permission.READ_EXTERNAL_STORAGE");
                if (readGranted != null ? readGranted.booleanValue() : false) {
                    Boolean writeGranted = (Boolean) permissions.get("android.permission.WRITE_EXTERNAL_STORAGE");
                    if (writeGranted != null ? !writeGranted.booleanValue() : true) {
                        granted = false;
                    }
                } else {
                    granted = false;
                }
                // When access is not granted, this step does nothing further and makes no new
                // request.
                if (granted) {
                    owner.onPermissionsGranted();
                }
                return unit;
            }
        }
    }
}
