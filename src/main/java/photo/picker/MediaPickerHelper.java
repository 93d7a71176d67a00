package photo.picker;

import activityresult.ResultRegistry;

import androidx.lifecycle.MutableLiveData;

import callback.RegistryCallback;

import launcher.ResultLauncher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picker launcher for the "choose_media" key. registerLauncher must run before launch.
 */
public final class MediaPickerHelper extends MutableLiveData {
    public final ResultRegistry registry;
    public final String requestKey;
    public ResultLauncher takeMediaLauncher;

    public MediaPickerHelper(ResultRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.registry = registry;
        this.requestKey = "choose_media";
    }

    // Registers the media picking launcher.
    public final void registerLauncher() {
        // Mode 0 makes the delivered result a list of picked URIs, possibly empty.
        MediaResultContract contract = new MediaResultContract(0);
        RegistryCallback callback = new RegistryCallback(this, 9);
        this.takeMediaLauncher = this.registry.register(this.requestKey, contract, callback);
    }

    // Starts the media picker.
    public final void launch() {
        ResultLauncher launcher = this.takeMediaLauncher;
        // Calling launch before registerLauncher throws, because the launcher is assigned only
        // there.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("takeMediaLauncher");
            throw null;
        }

        // The picker is the app's own errand: coming back from it does not ask for the password.
        settings.AppSettings.skipLock = true;
        launcher.launch();
    }
}
