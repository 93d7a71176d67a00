package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.LinkedHashMap;

import launcher.ResultLauncher;

/**
 * Minified ActivityResultRegistry, handing on to the activity's real registry:
 * c(key, contract, callback) registers and gives the launcher, c is the key-to-lifecycle-holder
 * map, d(key) reserves a key, launch(key, input) starts the launcher registered under key.
 */
public final class l_2 {
    public final ActivityResultRegistry registry;
    public final LinkedHashMap c = new LinkedHashMap();
    public final HashMap<String, ResultLauncher> launchers = new HashMap<>();

    public l_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public final ResultLauncher c(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        ActivityResultLauncher<Object> launcher = registry.register(key, contract, callback);
        ResultLauncher result = new ResultLauncher(launcher);
        launchers.put(key, result);
        return result;
    }

    public final void d(String key) {
        launchers.remove(key);
    }

    public final void launch(String key, Object input) {
        ResultLauncher launcher = launchers.get(key);
        if (launcher == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        launcher.launch(input);
    }
}
