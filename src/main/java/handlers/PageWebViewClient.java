package handlers;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zensaza.album.vault.locker.app.ui.MoreActivity;

/** Keeps the More screen's links inside its web view. */
public final class PageWebViewClient extends WebViewClient {
    public final MoreActivity activity;
    public final int kind;

    public PageWebViewClient(MoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
