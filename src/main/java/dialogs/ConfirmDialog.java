/*
 * Builds and shows an AlertDialog from a DialogOptions in one call to show, keeping the result in
 * dialog. The texts are read when show runs, so later changes to the options do not alter a
 * visible dialog, but the button actions are read only when a button is pressed.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dialogdata.DialogOptions;

/**
 * A yes/no dialog. Kind 0 is the update prompt (its own texts where the options give none);
 * kind 1 shows the texts of the options. Yes and no run the options' actions, then close.
 */
public final class ConfirmDialog {
    public final Activity activity;
    public final DialogOptions options;
    public final int kind;
    public AlertDialog dialog;

    public ConfirmDialog(Activity activity, DialogOptions options, int kind) {
        this.activity = activity;
        this.options = options;
        this.kind = kind;
    }

    public void show() {
        String title = options.title;
        String message = options.message;
        String positive = options.positiveText;
        String negative = options.negativeText;
        // Only kind 0 supplies its own title and message; for any other kind a null title or
        // message reaches the builder as is.
        if (kind == 0) {
            if (title == null) title = activity.getString(zensaza.album.vault.locker.app.R.string.update_title);
            if (message == null) message = activity.getString(zensaza.album.vault.locker.app.R.string.update_message);
        }
        // For every kind, button labels fall back to the platform's OK and Cancel strings.
        if (positive == null) positive = activity.getString(android.R.string.ok);
        if (negative == null) negative = activity.getString(android.R.string.cancel);
        // It is built as not cancelable, so back presses and outside touches do not close it and
        // the user must answer with a button.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (DialogInterface d, int which) -> {
                    // Dismissed before the action runs, so an action that opens another dialog or
                    // finishes the activity finds this one already closing.
                    d.dismiss();
                    if (options.onPositive != null) options.onPositive.invoke();
                })
                .setNegativeButton(negative, (DialogInterface d, int which) -> {
                    d.dismiss();
                    if (options.onNegative != null) options.onNegative.invoke();
                })
                .create();
        dialog.show();
    }
}
