package photo.picker;

import androidx.activity.l_2;
import androidx.lifecycle.C_2;

import callback.RegistryCallback;

import launcher.ResultLauncher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picker launcher for the "choose_media" key. f must run before g.
 */
public final class MediaPickerHelper extends C_2 {
    public final l_2 registry;
    public final String requestKey;
    public ResultLauncher takeMediaLauncher;

    public MediaPickerHelper(l_2 registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.registry = registry;
        this.requestKey = "choose_media";
    }

    // Registers the media picking launcher.
    @Override
    public final void f() {
        // Mode 0 makes the delivered result a list of picked URIs, possibly empty.
        MediaResultContract contract = new MediaResultContract(0);
        RegistryCallback callback = new RegistryCallback(this, 9);
        this.takeMediaLauncher = this.registry.c(this.requestKey, contract, callback);
    }

    // Starts the media picker.
    @Override
    public final void g() {
        ResultLauncher launcher = this.takeMediaLauncher;
        // Calling g before f throws, because the launcher is assigned only in f.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("takeMediaLauncher");
            throw null;
        }

        // The picker is the app's own errand: coming back from it does not ask for the password.
        settings.AppSettings.skipLock = true;
        launcher.launch();
    }
}
