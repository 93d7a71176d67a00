/*
 * A Runnable that, when run, casts target to a Fragment, starts MainActivity from that fragment's
 * activity and finishes the activity. kind is stored, but run does not branch on it.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

/**
 * A step run later (posted with a delay), picked by kind. Kind 10: the password was right, so
 * the fragment's activity opens MainActivity and closes.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 10 is the only one built.
        Activity activity = ((Fragment) this.target).requireActivity();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish runs after startActivity, so the current screen leaves the back stack once
        // MainActivity has been started.
        activity.finish();
    }
}
