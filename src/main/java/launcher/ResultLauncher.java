/*
 * Wraps one registered launcher and remembers the input of each launch.
 */
package launcher;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A registered activity-result launcher. launch() starts it with the input last given (the
 * presenter sets the mime type or the permissions before it starts a request).
 */
public final class ResultLauncher {
    public final ActivityResultLauncher<Object> launcher;
    /**
     * Stays null until the first launch with an input, or until a caller sets it; until then
     * launch() sends null.
     */
    public Object input;

    public ResultLauncher(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public final void launch() {
        launch(this.input);
    }

    public final void launch(Object input) {
        this.input = input;
        this.launcher.launch(input);
    }

    public final void unregister() {
        this.launcher.unregister();
    }
}
