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

import zensaza.album.vault.locker.app.R;

/**
 * A dialog with a title, a message and two buttons, each running its action from
 * DialogCallbacks and then closing the dialog. Kind 2: after the PIN is set, offers to set a
 * pattern (primary) or to skip it (secondary). Its views are built in code.
 */
public final class AppDialog extends Dialog {
    public final DialogCallbacks callbacks;
    public final int kind;
    public TextView titleView;
    public TextView messageView;
    public Button primaryButton;
    public Button secondaryButton;

    public AppDialog(Context context, DialogCallbacks callbacks, int kind) {
        super(context);
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setText(R.string.gesture_title);
        titleView.setTextSize(18f);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setText(R.string.dialog_set_gesture_msg);
        messageView.setPadding(0, pad, 0, pad);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        secondaryButton = new Button(context);
        secondaryButton.setText(R.string.dialog_set_gesture_skip);
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callbacks.secondaryAction != null) {
                    callbacks.secondaryAction.invoke();
                }
            }
        });
        buttons.addView(secondaryButton);
        primaryButton = new Button(context);
        primaryButton.setText(R.string.dialog_set_gesture_set);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callbacks.primaryAction != null) {
                    callbacks.primaryAction.invoke();
                }
            }
        });
        buttons.addView(primaryButton);
        root.addView(buttons);
        setContentView(root);
        setCancelable(false);
    }
}
