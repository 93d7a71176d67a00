/*
 * Wraps the activity's ActivityResultRegistry and keeps a map from key string to launcher.
 * register hands the request to the platform registry, wraps the returned launcher in
 * ResultLauncher and records it under the key. launch looks the launcher up and throws if it is
 * absent, so register must come before launch, and removeLauncher ends that window.
 * keyToLifecycleContainers is only held here; ResultLifecycleObserver removes its entry.
 */
package activityresult;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.LinkedHashMap;

import launcher.ResultLauncher;

/**
 * The activity's result registry with the launchers registered through it:
 * register(key, contract, callback) registers and gives the launcher, keyToLifecycleContainers
 * maps each key to its lifecycle holder, removeLauncher(key) forgets the launcher under key,
 * launch(key, input) starts the launcher registered under key.
 */
public final class ResultRegistry {
    public final ActivityResultRegistry registry;
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();
    /**
     * Holds one launcher per key, so registering the same key again replaces the earlier entry in
     * this map.
     */
    public final HashMap<String, ResultLauncher> launchers = new HashMap<>();

    public ResultRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public final ResultLauncher register(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        // The contract and callback are raw types, so the launcher's input type is unchecked,
        // which is why the warning is suppressed.
        ActivityResultLauncher<Object> launcher = registry.register(key, contract, callback);
        ResultLauncher result = new ResultLauncher(launcher);
        launchers.put(key, result);
        return result;
    }

    public final void removeLauncher(String key) {
        launchers.remove(key);
    }

    public final void launch(String key, Object input) {
        ResultLauncher launcher = launchers.get(key);
        if (launcher == null) {
            // Thrown for a key that was never registered or was already removed, for example after
            // ON_DESTROY ran for it.
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        launcher.launch(input);
    }
}
