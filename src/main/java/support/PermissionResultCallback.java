/*
 * Activity-result callback that keeps the last result it received and passes a message made of the
 * activity's logTag and that result to e.y.
 */
package support;

import androidx.activity.result.ActivityResultCallback;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

/** Kind 12: MainActivity's POST_NOTIFICATIONS result; it logs whether it was granted. */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final MainActivity activity;
    public final int kind;
    /**
     * Null until the first result arrives; each later result overwrites it.
     */
    public Object lastResult;

    public PermissionResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object granted) {
        lastResult = granted;
        com.bumptech.glide.e.y(activity.logTag + " notification permission granted:" + granted);
    }
}
