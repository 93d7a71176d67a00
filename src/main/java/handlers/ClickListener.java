/*
 * Handles one button of the More screen. The kind fixed at construction decides what a click does.
 * The terms branch reaches into the activity's binding to recolor the two tabs and to drive its
 * web view.
 */
package handlers;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import shared.MediaPickerFragment;

import zensaza.album.vault.locker.app.ui.MoreActivity;

/**
 * The More screen's clicks, by kind: 0 back (closes the screen), 1 the privacy-policy tab,
 * 2 the terms tab (highlights it and loads the terms page).
 */
public final class ClickListener implements View.OnClickListener {
    public static final String TERMS_URL = "https://www.app-privacy.example/privacy/terms";

    public final MoreActivity activity;
    public final int kind;

    public ClickListener(MoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 takes the terms branch.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.loadPrivacyPolicy();
                return;
            default:
                MediaPickerFragment binding = activity.binding;
                // Both colors are read by resource id. The first goes to firstValue and the second
                // to privacyTab, and only then does the page load.
                int primaryColor = ContextCompat.getColor(activity, 2131099717);
                ((TextView) binding.firstValue).setTextColor(primaryColor);
                int surfaceColor = ContextCompat.getColor(activity, 2131099720);
                ((TextView) binding.privacyTab).setTextColor(surfaceColor);
                ((WebView) binding.webView).loadUrl(TERMS_URL);
        }
    }
}
