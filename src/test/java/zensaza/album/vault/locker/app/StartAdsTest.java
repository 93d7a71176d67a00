/*
 * Robolectric tests of the app from its Application start through the splash hand-off, ad start-up
 * under new-user protection, ad retry back-off, the app-open ad, prefixed analytics, the More
 * screen's tabs and push notifications. Results are read through shadows and the FirebaseAnalytics
 * event log, and time moves only through idle, which advances the main looper's clock. Ad and
 * remote-config state is static, so setUp resets it before each test and tearDown clears any
 * forced load failure.
 */
package zensaza.album.vault.locker.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import analytics.AnalyticsLogger;
import app.ads.AdInitListener;
import app.ads2.AppAdListener;
import app.ads2.AppOpenAdManager;
import banner.BannerCallback;
import com.applovin.impl.mediation.MediatedAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.tencent.mmkv.MMKV;
import config.RemoteSettings;
import interstitial.InterstitialCallback;
import settings.AppSettings;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zensaza.album.vault.locker.app.service.FCMService;
import zensaza.album.vault.locker.app.ui.MoreActivity;
import zensaza.album.vault.locker.app.ui.SplashActivity;
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity;

@RunWith(RobolectricTestRunner.class)
public class StartAdsTest {

    private PhotoLock photoLock;

    @Before
    public void setUp() {
        photoLock = (PhotoLock) RuntimeEnvironment.getApplication();
        // Runs tasks already due on the main looper first, so any queued at start-up act before
        // the reset below, not after it.
        idle(0);
        // State kept in statics survives between tests of one sandbox.
        MMKV.i("app_config").clearAll();
        // Zero means no forced load failure; failedInterstitialRetriesWithBackoff sets NO_FILL and
        // may stop before clearing it.
        AppLovinSdk.setLoadFailure(0);
        // Ad objects and callbacks start null and both back-off counters at 0. The retry test
        // expects a wait of 2^retryBackoff seconds, capped at 64 s, so a first failure waits 2^1 =
        // 2 s.
        AppAdListener.bannerAd = null;
        AppAdListener.interstitialAd = null;
        AppAdListener.bannerCallback = null;
        AppAdListener.interstitialCallback = null;
        AppAdListener.retryBackoff = 0.0;
        AppAdListener.bannerRetryBackoff = 0.0;
        // withoutProtectionAdsStartOnFirstRun activates a remote value; resetting this cache keeps
        // that flag from reaching later tests.
        RemoteSettings.remoteConfig.activatedCache.put(null);
        // Later assertions search and count over the whole event log, so earlier events would skew
        // them.
        analytics().clearLoggedEvents();
    }

    @After
    public void tearDown() {
        // Cleared again after each test, so one that fails midway with NO_FILL set cannot make
        // later loads fail.
        AppLovinSdk.setLoadFailure(0);
    }

    private static FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }

    private static List<String> events() {
        return analytics().getLoggedEventNames();
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task due by then; idle(0)
     * runs only tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns null when no such event was logged, so chaining getString on a missing event fails
     * the test with NullPointerException.
     */
    private static Bundle paramsOf(String name) {
        for (FirebaseAnalytics.LoggedEvent event : analytics().getLoggedEvents()) {
            if (event.name.equals(name)) {
                return event.params;
            }
        }
        return null;
    }

    @Test
    public void startSetsUpAppAndSplashOpensPasswordScreen() {
        assertTrue(com.bumptech.glide.e.b);
        assertTrue(AppLovinSdk.getInstance(photoLock).isInitialized());

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertTrue(events().contains("event_entry_splash"));
        assertTrue(events().contains("event_entry_splash_0"));
        // The hand-off is delayed work on the main looper; 3100 ms lets it run.
        idle(3100);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PasswordSetActivity.class.getName(), next.getComponent().getClassName());
        // With a default of true, this passes only if the extra is present and false.
        assertFalse(next.getBooleanExtra("key_need_show_open_ad", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashInBackgroundWaitsForResume() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pause and stop come before the delay elapses, so the hand-off fires while the activity
        // is in the background.
        controller.pause().stop();
        idle(3100);
        SplashActivity splash = controller.get();
        // The skipped hand-off is remembered in pendingNavigation rather than run, and starts only
        // when start and resume follow.
        assertTrue(splash.pendingNavigation);
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.start().resume();
        assertEquals(PasswordSetActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The ad SDK reports its initialisation to the app's listener, as PhotoLock starts it. */
    private void initAds() {
        AppLovinSdk.getInstance(photoLock).initializeSdk(new AdInitListener(photoLock));
        idle(0);
    }

    @Test
    public void newUserProtectionFirstRunOnlyRecordsStampThenWaits() {
        initAds();
        long stamp = MMKV.i("app_config").b("new_user_start_app_stamp");
        assertTrue(stamp > 0L);
        // Protection is on by default, so on this first run neither ad object is created.
        assertNull(AppAdListener.bannerAd);
        assertNull(AppAdListener.interstitialAd);
        assertTrue(events().contains("event_ad_sdk_init_success"));
        assertNotNull(paramsOf("event_ad_sdk_init_success").getString("key_current_stamp"));

        // A later run within the protection days keeps the stamp and still starts no ads.
        initAds();
        assertEquals(stamp, MMKV.i("app_config").b("new_user_start_app_stamp"));
        assertNull(AppAdListener.bannerAd);
    }

    @Test
    public void newUserProtectionOverStartsBannerAndInterstitial() {
        // The value is now minus two days (2 × 86 400 000 = 172 800 000 ms); the assertions below
        // need that age to end new-user protection.
        MMKV.i("app_config").e(System.currentTimeMillis() - 2 * 86400_000L, "new_user_start_app_stamp");
        initAds();
        assertNotNull(AppAdListener.bannerAd);
        assertNotNull(AppAdListener.interstitialAd);
        assertTrue(events().contains("event_ad_banner_load"));
        assertTrue(events().contains("event_ad_app_interstitial_load"));

        AppAdListener.bannerCallback = new BannerCallback(14);
        AppAdListener.interstitialCallback = new InterstitialCallback(15);
        // One LOAD_MILLIS idle finishes both loads that initAds started, after which the
        // interstitial reports ready.
        idle(AppLovinSdk.LOAD_MILLIS);
        assertTrue(AppAdListener.interstitialAd.isReady());
        assertEquals("AppLovin", paramsOf("ad_banner_ad_loaded").getString("ad_platform"));
        assertEquals("unknown", paramsOf("ad_interstitial_ad_loaded").getString("ad_unit_name"));
    }

    @Test
    public void withoutProtectionAdsStartOnFirstRun() {
        // Activating is_use_new_user_protection as false turns protection off, so ads start on the
        // first run and no start stamp is stored.
        RemoteSettings.remoteConfig.activate(Collections.singletonMap("is_use_new_user_protection", "false"));
        initAds();
        assertNotNull(AppAdListener.bannerAd);
        assertEquals(0L, MMKV.i("app_config").b("new_user_start_app_stamp"));
    }

    @Test
    public void failedInterstitialRetriesWithBackoff() {
        // Built and wired by hand with no initAds call, so new-user protection plays no part.
        MaxInterstitialAd ad = new MaxInterstitialAd("unit", photoLock);
        ad.setListener(AppAdListener.INTERSTITIAL_INSTANCE);
        AppAdListener.interstitialAd = ad;
        AppAdListener.interstitialCallback = new InterstitialCallback(15);
        // NO_FILL makes every load fail until setLoadFailure(0); its code appears as 204 below.
        AppLovinSdk.setLoadFailure(MediatedAd.NO_FILL);
        ad.loadAd();
        idle(AppLovinSdk.LOAD_MILLIS);
        assertEquals(1.0, AppAdListener.retryBackoff, 0.0);
        assertEquals("204", paramsOf("ad_interstitial_load_failed").getString("key_ad_error_code"));
        assertTrue(events().contains("ad_interstitial_load_failed_204"));

        // First failure: retry after 2 s.
        idle(1999);
        // One load at 1999 ms and two at 2000 ms pin the first retry delay to exactly 2^1 = 2 s.
        assertEquals(1, ad.loadCount);
        idle(1);
        assertEquals(2, ad.loadCount);

        // From the sixth failure on the delay stays at 64 s.
        AppAdListener.retryBackoff = 6.0;
        // The retried load fails and lifts retryBackoff to 7; the wait stays 64 s, not 2^7 = 128
        // s.
        idle(AppLovinSdk.LOAD_MILLIS);
        assertEquals(7.0, AppAdListener.retryBackoff, 0.0);
        idle(63_999);
        assertEquals(2, ad.loadCount);
        AppLovinSdk.setLoadFailure(0);
        idle(1);
        assertEquals(3, ad.loadCount);
        // A successful load resets retryBackoff to 0, so a later failure again waits 2 s.
        idle(AppLovinSdk.LOAD_MILLIS);
        assertEquals(0.0, AppAdListener.retryBackoff, 0.0);

        // A failed banner waits in the same way before it loads again.
        MaxAdView banner = new MaxAdView("banner", photoLock);
        banner.setListener(AppAdListener.BANNER_INSTANCE);
        AppAdListener.bannerAd = banner;
        AppAdListener.bannerCallback = new BannerCallback(14);
        AppLovinSdk.setLoadFailure(MediatedAd.NO_FILL);
        banner.loadAd();
        // At LOAD_MILLIS + 1999 ms only one failure is logged; the retry starts 1 ms later and
        // fails again.
        idle(AppLovinSdk.LOAD_MILLIS + 1999);
        assertEquals(1, Collections.frequency(events(), "ad_banner_load_failed"));
        idle(1 + AppLovinSdk.LOAD_MILLIS);
        assertEquals(2, Collections.frequency(events(), "ad_banner_load_failed"));
    }

    @Test
    public void appOpenAdShowsWhenReadyAndReloadsAfterClose() {
        // Nothing in this test requests the app-open ad, so a load already started with the
        // Application finishes during this idle.
        idle(AppLovinSdk.LOAD_MILLIS);
        assertTrue(AppOpenAdManager.appOpenAd.isReady());
        int loads = AppOpenAdManager.appOpenAd.loadCount;
        int shows = AppOpenAdManager.appOpenAd.showCount;
        analytics().clearLoggedEvents();
        AppOpenAdManager.INSTANCE.showAdIfReady();
        assertEquals(shows + 1, AppOpenAdManager.appOpenAd.showCount);
        assertFalse(AppOpenAdManager.appOpenAd.isReady());
        // The show is counted at once, but the reload only after the main looper runs.
        idle(0);
        assertEquals(loads + 1, AppOpenAdManager.appOpenAd.loadCount);
        assertTrue(events().contains("event_ad_app_open_load"));
    }

    @Test
    public void analyticsPrefixedEventsCarryDaysSinceFirstLaunch() {
        // init_time is set 2 days and 1 s back (172 801 000 ms), so whole days since first launch
        // come to 2.
        AppSettings.getPrefs().kv.putLong(System.currentTimeMillis() - 2 * 86400_000L - 1000L, "init_time");
        AnalyticsLogger.INSTANCE.logPrefixed("event_import_");
        assertEquals("event_import_2", events().get(0));
    }

    @Test
    public void moreScreenShowsPolicyThenTermsAndBack() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        WebView web = (WebView) more.binding.webView;
        TextView privacy = (TextView) more.binding.privacyTab;
        TextView terms = (TextView) more.binding.firstValue;
        int selected = ContextCompat.getColor(more, 2131099717);
        int unselected = ContextCompat.getColor(more, 2131099720);
        // The privacy tab is the starting one: its page loads at setup with JavaScript on.
        assertEquals("https://www.app-privacy.example/privacy/policy", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(selected, privacy.getCurrentTextColor());
        assertTrue(events().contains("event_page_privacy_policy"));

        // A click on the terms tab swaps the loaded page and the two tabs' colours.
        terms.performClick();
        assertEquals(handlers.ClickListener.TERMS_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(selected, terms.getCurrentTextColor());
        assertEquals(unselected, privacy.getCurrentTextColor());

        ((android.view.View) more.binding.secondValue).performClick();
        assertTrue(more.isFinishing());
    }

    /**
     * Builds a message from raw keys; gcm.n.e set to "1" marks a notification message, and a null
     * title or body leaves its key out.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("gcm.n.e", "1");
        if (title != null) {
            bundle.putString("gcm.n.title", title);
        }
        if (body != null) {
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    private static Notification posted() {
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void pushMessageShowsNotificationOpeningPasswordScreen() {
        // Delivered as the system does: an intent with the messaging action, the message in extras.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender").putExtra("gcm.n.title", "Hello").putExtra("gcm.n.body", "World");
        Robolectric.buildService(FCMService.class, push).create().startCommand(0, 1);
        Notification notification = posted();
        assertNotNull(notification);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("World", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(photoLock.getString(R.string.app_notification_channel_id), notification.getChannelId());
        Intent target = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PasswordSetActivity.class.getName(), target.getComponent().getClassName());
        assertTrue(events().contains("event_send_notification_success"));
    }

    @Test
    public void pushNotificationDefaultsAndDataOnlyMessage() {
        FCMService service = Robolectric.setupService(FCMService.class);
        Bundle data = new Bundle();
        data.putString("key", "value");
        service.onMessageReceived(new RemoteMessage(data));
        assertNull(posted());

        // With neither title nor body, the title falls back to the default channel description
        // string and the text is empty.
        service.onMessageReceived(message(null, null));
        Notification notification = posted();
        assertEquals(photoLock.getString(R.string.app_notification_default_channel_description),
                notification.extras.getString(Notification.EXTRA_TITLE));
        // String.valueOf turns a null text into "null", so this asserts an empty text, not a
        // missing one.
        assertEquals("", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
