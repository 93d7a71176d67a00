/*
 * Builds a two-button dialog in code in onCreate: a vertical layout with a title, a message and a
 * button row aligned to the end. The texts are fixed resources whatever kind is passed. Each
 * button's listener dismisses the dialog first and then invokes the action taken from
 * DialogCallbacks at onCreate, so both actions must be non-null by then.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.DialogCallbacks;

import kotlin.jvm.functions.Function0;

import zensaza.album.vault.locker.app.R;

/**
 * A dialog with a title, a message and two buttons, each closing the dialog and
 * then running its action from DialogCallbacks. Kind 2: after the PIN is set, offers to set a
 * pattern (primary) or to skip it (secondary). Its views are built in code.
 */
public final class AppDialog extends Dialog {
    public final DialogCallbacks callbacks;
    public Button primaryButton;
    public Button secondaryButton;

    public AppDialog(Context context, DialogCallbacks callbacks, int kind) {
        super(context);
        this.callbacks = callbacks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Converts 16 dp to pixels, truncating toward zero. For example, density 2.0 gives 32 px
        // and density 1.33 gives 21 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(R.string.gesture_title);
        titleView.setTextSize(18f);
        root.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(R.string.dialog_set_gesture_msg);
        // Vertical padding only, spacing the message from the title above and the buttons below.
        messageView.setPadding(0, pad, 0, pad);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        // END aligns the row to the trailing side, so in left-to-right layouts the buttons sit on
        // the right.
        buttons.setGravity(Gravity.END);
        // Added first, so in left-to-right order the skip button sits left of the set button.
        secondaryButton = addButton(buttons, R.string.dialog_set_gesture_skip, callbacks.secondaryAction);
        primaryButton = addButton(buttons, R.string.dialog_set_gesture_set, callbacks.primaryAction);
        root.addView(buttons);
        setContentView(root);
        // Neither back nor an outside touch closes the dialog, so one of the two buttons must be
        // pressed.
        setCancelable(false);
    }

    /** A button that closes the dialog, then runs action. */
    private Button addButton(LinearLayout buttons, int text, final Function0 action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the action means any screen or dialog the action opens appears
                // with this one already closed. A null action throws after the dismissal.
                dismiss();
                action.invoke();
            }
        });
        buttons.addView(button);
        return button;
    }
}
