/*
 * Builds a screen that shows a web page in a WebView, with an ImageView and two TextViews above
 * it. onCreate looks up each required child of the inflated layout in turn and stores them in a
 * MediaPickerFragment held in binding, or throws naming the first child that is missing. It then
 * shows the layout, logs a page event, sets up the WebView, installs a PageWebViewClient, loads
 * the page through loadPrivacyPolicy and attaches three ClickListener instances. loadPrivacyPolicy
 * reads binding, so it only works once onCreate has assigned it.
 */
package zensaza.album.vault.locker.app.ui;

import analytics.AnalyticsLogger;

import handlers.ClickListener;
import handlers.PageWebViewClient;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import shared.MediaPickerFragment;

public final class MoreActivity extends AppCompatActivity {

    /**
     * Null until onCreate passes every view lookup; each reader checks it and throws an
     * uninitialized-property exception while it is still null.
     */
    public MediaPickerFragment binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so nothing is attached yet; setContentView attaches the root
        // only after every lookup has succeeded.
        View rootView = getLayoutInflater().inflate(2131558429, null, false);
        // missingId is set to each ID just before it is looked up, so the failure path names the
        // first child that came back null; if the second lookup fails, it still holds 2131362203.
        int missingId = 2131361972;
        View spacerView = ViewBindings.findChildViewById(rootView, 2131361972);
        if (spacerView != null) {
            missingId = 2131362203;
            TextView termsOfServiceView = (TextView) ViewBindings.findChildViewById(rootView, 2131362203);
            if (termsOfServiceView != null) {
                missingId = 2131362204;
                ImageView backView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362204);
                if (backView != null) {
                    missingId = 2131362205;
                    TextView privacyPolicyView = (TextView) ViewBindings.findChildViewById(rootView, 2131362205);
                    if (privacyPolicyView != null) {
                        missingId = 2131362206;
                        // This child must be present for the screen to build, but it is not passed
                        // to the holder.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362206) != null) {
                            missingId = 2131362207;
                            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, 2131362207);
                            if (webView != null) {
                                // The root must be a ConstraintLayout; any other root type fails
                                // this cast with ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                binding = new MediaPickerFragment(layout, spacerView, termsOfServiceView, backView,
                                        privacyPolicyView, webView);
                                setContentView(layout);
                                // Logged on every successful onCreate, which includes each time
                                // the activity is recreated.
                                AnalyticsLogger.logEvent("event_page_privacy_policy", null);
                                MediaPickerFragment mediaPickerFragment = binding;
                                if (mediaPickerFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                WebSettings settings = ((WebView) mediaPickerFragment.webView).getSettings();
                                Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                                settings.setJavaScriptEnabled(true);
                                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                                // A wide viewport together with overview mode lets the page start
                                // zoomed out to fit the screen width.
                                settings.setUseWideViewPort(true);
                                settings.setLoadWithOverviewMode(true);
                                settings.setSupportZoom(true);
                                // Pinch zoom works through the built-in controls, while the next
                                // call hides the on-screen zoom buttons.
                                settings.setBuiltInZoomControls(true);
                                settings.setDisplayZoomControls(false);
                                settings.setAllowFileAccess(true);
                                settings.setDomStorageEnabled(true);
                                settings.setDatabaseEnabled(true);
                                settings.setMediaPlaybackRequiresUserGesture(false);
                                settings.setStandardFontFamily("sans-serif");
                                // A text zoom of 100 leaves text unscaled; fonts below 8 are
                                // raised to 8, and 16 is used where the page sets no size.
                                settings.setTextZoom(100);
                                settings.setMinimumFontSize(8);
                                settings.setDefaultFontSize(16);
                                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                // With automatic image loading off, the page's images are not
                                // fetched by default.
                                settings.setLoadsImagesAutomatically(false);
                                settings.setDefaultTextEncodingName("GBK");
                                settings.setNeedInitialFocus(true);
                                settings.setGeolocationEnabled(false);
                                settings.setBlockNetworkLoads(false);
                                MediaPickerFragment mediaPickerFragment2 = binding;
                                if (mediaPickerFragment2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((WebView) mediaPickerFragment2.webView).setWebViewClient(new PageWebViewClient(this, 0));
                                // Called after the client is installed, so the first page load
                                // already reports through PageWebViewClient.
                                loadPrivacyPolicy();
                                // One ClickListener class serves all three views; the index 0, 1
                                // or 2 passed with the activity tells them apart.
                                ClickListener backListener = new ClickListener(this, 0);
                                ((ImageView) mediaPickerFragment2.secondValue).setOnClickListener(backListener);
                                ClickListener privacyListener = new ClickListener(this, 1);
                                ((TextView) mediaPickerFragment2.privacyTab).setOnClickListener(privacyListener);
                                ClickListener termsListener = new ClickListener(this, 2);
                                ((TextView) mediaPickerFragment2.firstValue).setOnClickListener(termsListener);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into the
        // resource's full package:type/entry name for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Colours the TextView in privacyTab with one colour resource and the one in firstValue with
     * another, then loads the fixed policy URL into the WebView, so each call reloads the same
     * page. Throws if called before onCreate has set binding.
     */
    public final void loadPrivacyPolicy() {
        MediaPickerFragment mediaPickerFragment = binding;
        if (mediaPickerFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        int primaryColor = ContextCompat.getColor(this, 2131099717);
        ((TextView) mediaPickerFragment.privacyTab).setTextColor(primaryColor);
        int surfaceColor = ContextCompat.getColor(this, 2131099720);
        ((TextView) mediaPickerFragment.firstValue).setTextColor(surfaceColor);
        ((WebView) mediaPickerFragment.webView).loadUrl("https://www.app-privacy.example/privacy/policy");
    }
}
