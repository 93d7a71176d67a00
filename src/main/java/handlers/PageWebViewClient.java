/*
 * Adds no overrides, so page loads and errors keep the base WebViewClient handling.
 */
package handlers;

import android.webkit.WebViewClient;

import zensaza.album.vault.locker.app.ui.MoreActivity;

/** The More screen's web view client: with it set, links open inside the web view. */
public final class PageWebViewClient extends WebViewClient {

    public PageWebViewClient(MoreActivity activity, int kind) {
    }
}
