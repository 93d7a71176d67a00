/*
 * One click listener class serves two MainActivity buttons; the action code given at construction
 * chooses which behaviour runs.
 */
package app.imageflow;

import android.content.Intent;
import android.view.View;

import checks.NullChecks;

import zensaza.album.vault.locker.app.ui.MoreActivity;
import zensaza.album.vault.locker.app.ui.main.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            // Action 0 leaves selection mode, and setSelectionMode(false) also resets the all,
            // photo and video checked counts to 0.
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                mainActivity.getViewModel().setSelectionMode(false);
                return;
            // Any other action code opens MoreActivity from this activity.
            default:
                int i2 = MainActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(mainActivity, "this$0");

                Intent intent = new Intent(mainActivity, MoreActivity.class);
                mainActivity.startActivity(intent);
                return;
        }
    }
}
