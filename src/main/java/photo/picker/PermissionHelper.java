package photo.picker;

import androidx.activity.l_2;
import androidx.lifecycle.C_2;

import callback.RegistryCallback;

import launcher.ResultLauncher;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Permission launcher for the "request_permission" key. f must run before g.
 */
public final class PermissionHelper extends C_2 {
    public final l_2 registry;
    public final String requestKey;
    public ResultLauncher permissionLauncher;
    final public MainActivity activity;

    public PermissionHelper(MainActivity activity, l_2 registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.activity = activity;
        this.registry = registry;
        this.requestKey = "request_permission";
    }

    // Launcher role (MainActivity's notification permission): the key registered with the
    // registry (with the contract given).
    public PermissionHelper(l_2 registry, String requestKey, MediaResultContract contract, int kind) {
        this.activity = null;
        this.registry = registry;
        this.requestKey = requestKey;
    }

    // Starts the request registered under requestKey with the given input.
    public final void launch(Object input) {
        this.registry.launch(this.requestKey, input);
    }

    // Registers the permission request launcher.
    @Override
    public final void f() {
        // Mode 2 makes the result a map from permission name to a granted flag. That map is empty
        // when the result is not OK.
        MediaResultContract contract = new MediaResultContract(2);
        RegistryCallback callback = new RegistryCallback(this, 10);
        this.permissionLauncher = this.registry.c(this.requestKey, contract, callback);
    }

    // Starts the permission request.
    @Override
    public final void g() {
        ResultLauncher launcher = this.permissionLauncher;
        // Calling g before f throws, because the launcher is assigned only in f.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
            throw null;
        }

        launcher.launch();
    }
}
