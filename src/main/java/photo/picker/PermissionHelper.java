package photo.picker;

import activityresult.ResultRegistry;

import androidx.lifecycle.MutableLiveData;

import callback.RegistryCallback;

import launcher.ResultLauncher;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Permission launcher for the "request_permission" key. registerLauncher must run before launch.
 */
public final class PermissionHelper extends MutableLiveData {
    public final ResultRegistry registry;
    public final String requestKey;
    public ResultLauncher permissionLauncher;
    final public MainActivity activity;

    public PermissionHelper(MainActivity activity, ResultRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.activity = activity;
        this.registry = registry;
        this.requestKey = "request_permission";
    }

    // Launcher role (MainActivity's notification permission): the key registered with the
    // registry (with the contract given).
    public PermissionHelper(ResultRegistry registry, String requestKey, MediaResultContract contract, int kind) {
        this.activity = null;
        this.registry = registry;
        this.requestKey = requestKey;
    }

    // Starts the request registered under requestKey with the given input.
    public final void launch(Object input) {
        this.registry.launch(this.requestKey, input);
    }

    // Registers the permission request launcher.
    public final void registerLauncher() {
        // Mode 2 makes the result a map from permission name to a granted flag. That map is empty
        // when the result is not OK.
        MediaResultContract contract = new MediaResultContract(2);
        RegistryCallback callback = new RegistryCallback(this, 10);
        this.permissionLauncher = this.registry.register(this.requestKey, contract, callback);
    }

    // Starts the permission request.
    public final void launch() {
        ResultLauncher launcher = this.permissionLauncher;
        // Calling launch before registerLauncher throws, because the launcher is assigned only
        // there.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
            throw null;
        }

        launcher.launch();
    }
}
