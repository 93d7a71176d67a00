/*
 * Ties one result key's registration to a lifecycle. The constructor registers the key, contract
 * and callback with ResultRegistry straight away. A later ON_DESTROY event tears this down: it
 * removes the launcher from the map, unregisters it and drops the key's lifecycle entry. All other
 * events are ignored.
 */
package activityresult;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Registers one result key with the registry as soon as it is made, so it can be launched at
 * once, and unregisters it when the owner is destroyed.
 */
public final class ResultLifecycleObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ResultLifecycleObserver(ResultRegistry registry, String key, ActivityResultCallback callback,
            ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
        // Registration runs in the constructor rather than on a lifecycle event, so the key can be
        // launched before this observer is added to any lifecycle.
        registry.register(key, contract, callback);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The launcher is read before removeLauncher so that it can still be unregistered. It
            // is null when the key was already removed.
            launcher.ResultLauncher launcher = registry.launchers.get(key);
            registry.removeLauncher(key);
            if (launcher != null) {
                launcher.unregister();
            }
            // A second ON_DESTROY finds no launcher and only removes a key that is already absent.
            registry.keyToLifecycleContainers.remove(key);
        }
    }
}
