/*
 * Handles MAX ad lifecycle callbacks for two roles chosen by type: 0 handles the banner and any
 * other value handles the interstitial. The two shared instances are built with 0 and 1. The ad
 * objects, callbacks and backoff counters are all static fields, so both instances and any caller
 * read and write the same state. Each callback records analytics only while the matching callback
 * field is set. Click, display failure and hide then reload the ad, a load failure schedules a
 * delayed task after an exponential backoff, and a successful load resets that backoff.
 */
package app.ads2;

import android.os.Handler;

import app.startup.StartupTask;

import banner.BannerCallback;

import base.ValuePair;

import collect.MapHelpers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import interstitial.InterstitialCallback;

import runtime.NullChecks;

import analytics.AnalyticsLogger;

import java.util.concurrent.TimeUnit;

public final class AppAdListener implements MaxAdViewAdListener {
    /**
     * Chooses the branch in every callback: 0 takes the banner path and every other value takes
     * the interstitial path.
     */
    public final int type;

    static {
        // Builds the two shared listeners; the final fields BANNER_INSTANCE and
        // INTERSTITIAL_INSTANCE get their only assignment here, with types 0 and 1.
        final int i = 0;
        BANNER_INSTANCE = new AppAdListener(i);
        final int i1 = 1;
        INTERSTITIAL_INSTANCE = new AppAdListener(i1);
    }

    public AppAdListener(int type) {
        this.type = type;
    }

    /**
     * Banner view that reloadBanner calls loadAd on; while it is null, a reload only starts the
     * banner load task.
     */
    public static MaxAdView bannerAd;
    /**
     * Only gates banner analytics: while null, banner callbacks skip event logging but still
     * reload, back off and reset the counter.
     */
    public static BannerCallback bannerCallback;
    /**
     * Task started on every banner reload request; null skips it.
     */
    public static StartupTask bannerLoadCallback;
    /**
     * Interstitial ad that reloadInterstitial calls loadAd on; while it is null, only the load
     * task is started.
     */
    public static MaxInterstitialAd interstitialAd;
    /**
     * Gates interstitial analytics in the same way bannerCallback gates banner events.
     */
    public static InterstitialCallback interstitialCallback;
    public static StartupTask interstitialLoadCallback;
    /**
     * Counts consecutive interstitial load failures: each failure adds one, and a successful
     * interstitial load sets it back to zero. The count is the exponent of the retry delay and is
     * held as a double so Math.min and Math.pow can use it directly.
     */
    public static double retryBackoff;
    /** Counts consecutive banner load failures, in the same way; reset on a banner load. */
    public static double bannerRetryBackoff;
    /**
     * Shared listener for the banner role (type 0); INTERSTITIAL_INSTANCE below is the type 1
     * counterpart.
     */
    public static final AppAdListener BANNER_INSTANCE;
    public static final AppAdListener INTERSTITIAL_INSTANCE;

    /**
     * Requests a fresh banner in two steps: loadAd on the view if one is set, then start of the
     * load task if one is set. Each step is null-guarded, so this can run before either field is
     * assigned.
     */
    public static void reloadBanner() {
        MaxAdView maxAdView = bannerAd;
        if (maxAdView != null) {
            maxAdView.loadAd();
        }
        StartupTask startupTask = bannerLoadCallback;
        if (startupTask != null) {
            startupTask.start();
        }
    }

    /**
     * Same two-step reload for the interstitial: its loadAd first, then its load task, each
     * skipped while null.
     */
    public static void reloadInterstitial() {
        MaxInterstitialAd maxInterstitialAd = interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
        StartupTask startupTask = interstitialLoadCallback;
        if (startupTask != null) {
            startupTask.start();
        }
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        // The banner path logs before reloading, while the interstitial path reloads before
        // logging. So if the analytics call throws, the banner is not reloaded but the
        // interstitial already was.
        switch (type) {
            case 0: {
                NullChecks.checkParameterNotNull(ad, "ad");
                com.bumptech.glide.e.y("AppBannerAdManager: onAdClicked ad:" + ad);
                if (bannerCallback != null) {
                    String networkName = ad.getNetworkName();
                    // A missing network name becomes "unknown", so ad_platform always has a value.
                    if (networkName == null) {
                        String format = "unknown";
                        networkName = format;
                    }
                    // The DSP name, with the same "unknown" fallback, is what goes into
                    // ad_unit_name; the ad unit id is not used for click events.
                    String value = ad.getDspName();
                    if (value == null) {
                        String format2 = "unknown";
                        value = format2;
                    }
                    String format4 = networkName;
                    String unit = value;
                    ValuePair platformPair = new ValuePair("ad_platform", format4);
                    String format3 = unit;
                    ValuePair unitPair = new ValuePair("ad_unit_name", format3);
                    String format5 = AnalyticsLogger.currentStamp();
                    String format6 = format5;
                    ValuePair stampPair = new ValuePair("key_current_stamp", format6);
                    String str = "ad_banner_clicked";
                    // Example: an ad with no network and no DSP name logs ad_banner_clicked with
                    // ad_platform=unknown, ad_unit_name=unknown and key_current_stamp set from
                    // AnalyticsLogger.currentStamp().
                    java.util.Map map = MapHelpers.fromPairs(platformPair, unitPair, stampPair);
                    AnalyticsLogger.logEvent(str, map);
                }
                // The reload runs whether or not bannerCallback is set.
                reloadBanner();
                return;
            }
            default: {
                NullChecks.checkParameterNotNull(ad, "maxAd");
                com.bumptech.glide.e.y("AppInterstitialAdManager: onAdClicked maxAd:" + ad);
                // The reload is issued before the click is logged and regardless of
                // interstitialCallback.
                reloadInterstitial();
                if (interstitialCallback != null) {
                    String networkName = ad.getNetworkName();
                    if (networkName == null) {
                        String format = "unknown";
                        networkName = format;
                    }
                    String value = ad.getDspName();
                    if (value == null) {
                        String format2 = "unknown";
                        value = format2;
                    }
                    String unit = value;
                    String format4 = networkName;
                    ValuePair platformPair2 = new ValuePair("ad_platform", format4);
                    String format3 = unit;
                    ValuePair unitPair2 = new ValuePair("ad_unit_name", format3);
                    String format5 = AnalyticsLogger.currentStamp();
                    String format6 = format5;
                    ValuePair stampPair2 = new ValuePair("key_current_stamp", format6);
                    String str2 = "ad_interstitial_clicked";
                    java.util.Map map2 = MapHelpers.fromPairs(platformPair2, unitPair2, stampPair2);
                    AnalyticsLogger.logEvent(str2, map2);
                }
            }
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
        // Collapse only checks the ad and calls e.y for either role; it records no analytics and
        // triggers no reload.
        switch (type) {
            case 0: {
                NullChecks.checkParameterNotNull(ad, "ad");
                com.bumptech.glide.e.y("AppBannerAdManager: onAdCollapsed ad:" + ad);
                break;
            }
            default: {
                NullChecks.checkParameterNotNull(ad, "ad");
                com.bumptech.glide.e.y("AppInterstitialAdManager: onAdCollapsed ad:" + ad);
            }
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        int type = this.type;
        // Both arguments are checked before the switch, so the checks apply to both roles alike.
        NullChecks.checkParameterNotNull(ad, "ad");
        NullChecks.checkParameterNotNull(error, "error");
        switch (type) {
            case 0: {
                com.bumptech.glide.e.y("AppBannerAdManager: onAdDisplayFailed ad:" + ad + " error:" + error);
                if (bannerCallback != null) {
                    // On a display failure the unit id is read from the ad itself, unlike the
                    // load-failure path, which receives it as a parameter.
                    String adUnitId = ad.getAdUnitId();
                    NullChecks.checkValueNotNull(adUnitId, "getAdUnitId(...)");
                    int code = error.getCode();
                    String format = adUnitId;
                    ValuePair unitIdPair = new ValuePair("key_ad_unit_id", format);
                    String format2 = String.valueOf(code);
                    String format3 = format2;
                    ValuePair errorCodePair = new ValuePair("key_ad_error_code", format3);
                    String format5 = AnalyticsLogger.currentStamp();
                    String format6 = format5;
                    ValuePair stampPair = new ValuePair("key_current_stamp", format6);
                    String str = "ad_banner_display_failed";
                    java.util.Map map = MapHelpers.fromPairs(unitIdPair, errorCodePair, stampPair);
                    AnalyticsLogger.logEvent(str, map);
                    // The second event has no parameters and puts the size of the code in its
                    // name: code -23 gives ad_banner_display_failed_23. Math.abs leaves
                    // Integer.MIN_VALUE negative, so that one code would keep its minus sign in
                    // the name.
                    int absCode = Math.abs(error.getCode());
                    String format7 = "ad_banner_display_failed_" + absCode;
                    AnalyticsLogger.logEvent(format7, null);
                }
                // The banner is reloaded after logging, and also when bannerCallback is null.
                reloadBanner();
                return;
            }
            default: {
                com.bumptech.glide.e.y("AppInterstitialAdManager: onAdDisplayFailed ad:" + ad + " error:" + error);
                // The interstitial path reloads first, then logs; this is the reverse of the
                // banner order.
                reloadInterstitial();
                if (interstitialCallback != null) {
                    String adUnitId2 = ad.getAdUnitId();
                    NullChecks.checkValueNotNull(adUnitId2, "getAdUnitId(...)");
                    int code2 = error.getCode();
                    String str2 = adUnitId2;
                    ValuePair unitIdPair2 = new ValuePair("key_ad_unit_id", str2);
                    String s2 = String.valueOf(code2);
                    ValuePair errorCodePair2 = new ValuePair("key_ad_error_code", s2);
                    String stamp2 = AnalyticsLogger.currentStamp();
                    ValuePair stampPair2 = new ValuePair("key_current_stamp", stamp2);
                    String eventName2 = "ad_interstitial_display_failed";
                    java.util.Map map2 = MapHelpers.fromPairs(unitIdPair2, errorCodePair2, stampPair2);
                    AnalyticsLogger.logEvent(eventName2, map2);
                    // Same two-event pattern as the banner: a detailed event, then
                    // ad_interstitial_display_failed_ followed by the absolute error code.
                    int count = Math.abs(error.getCode());
                    String errorCodeSuffix2 = "ad_interstitial_display_failed_" + count;
                    AnalyticsLogger.logEvent(errorCodeSuffix2, null);
                }
            }
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        // A display only logs analytics; neither role reloads or changes its backoff here.
        switch (type) {
            case 0: {
                NullChecks.checkParameterNotNull(ad, "ad");
                com.bumptech.glide.e.y("AppBannerAdManager: onAdDisplayed ad:" + ad);
                if (bannerCallback != null) {
                    String networkName = ad.getNetworkName();
                    if (networkName == null) {
                        String format = "unknown";
                        networkName = format;
                    }
                    String value = ad.getDspName();
                    if (value == null) {
                        String format2 = "unknown";
                        value = format2;
                    }
                    String format4 = networkName;
                    String format3 = value;
                    ValuePair platformPair = new ValuePair("ad_platform", format4);
                    ValuePair unitPair = new ValuePair("ad_unit_name", format3);
                    String format5 = AnalyticsLogger.currentStamp();
                    String format6 = format5;
                    ValuePair stampPair = new ValuePair("key_current_stamp", format6);
                    String str = "ad_banner_displayed";
                    java.util.Map map = MapHelpers.fromPairs(platformPair, unitPair, stampPair);
                    AnalyticsLogger.logEvent(str, map);
                    // The early return means nothing follows the log for a displayed banner.
                    return;
                }
                return;
            }
            default: {
                NullChecks.checkParameterNotNull(ad, "maxAd");
                com.bumptech.glide.e.y("AppInterstitialAdManager: onAdDisplayed ad:" + ad);
                if (interstitialCallback != null) {
                    String networkName2 = ad.getNetworkName();
                    if (networkName2 == null) {
                        String format7 = "unknown";
                        networkName2 = format7;
                    }
                    String value2 = ad.getDspName();
                    if (value2 == null) {
                        String format8 = "unknown";
                        value2 = format8;
                    }
                    String ulpName = value2;
                    String platform2 = networkName2;
                    ValuePair platformPair2 = new ValuePair("ad_platform", platform2);
                    ValuePair unitPair2 = new ValuePair("ad_unit_name", ulpName);
                    String format9 = AnalyticsLogger.currentStamp();
                    String format6 = format9;
                    ValuePair stampPair2 = new ValuePair("key_current_stamp", format6);
                    String eventName2 = "ad_interstitial_displayed";
                    java.util.Map map2 = MapHelpers.fromPairs(platformPair2, unitPair2, stampPair2);
                    AnalyticsLogger.logEvent(eventName2, map2);
                }
            }
        }
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
        // Like collapse, an expand event is only checked and passed to e.y, with no analytics or
        // reload.
        switch (type) {
            case 0: {
                NullChecks.checkParameterNotNull(ad, "ad");
                com.bumptech.glide.e.y("AppBannerAdManager: onAdExpanded ad:" + ad);
                break;
            }
            default: {
                NullChecks.checkParameterNotNull(ad, "ad");
                com.bumptech.glide.e.y("AppInterstitialAdManager: onAdExpanded ad:" + ad);
            }
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Hiding triggers a reload for both roles: the banner logs and then reloads, while the
        // interstitial reloads and then logs.
        switch (type) {
            case 0: {
                NullChecks.checkParameterNotNull(ad, "ad");
                com.bumptech.glide.e.y("AppBannerAdManager: onAdHidden ad:" + ad);
                if (bannerCallback != null) {
                    String networkName = ad.getNetworkName();
                    if (networkName == null) {
                        String format = "unknown";
                        networkName = format;
                    }
                    String value = ad.getDspName();
                    if (value == null) {
                        String format2 = "unknown";
                        value = format2;
                    }
                    String format4 = networkName;
                    String unit = value;
                    ValuePair platformPair = new ValuePair("ad_platform", format4);
                    String format3 = unit;
                    ValuePair unitPair = new ValuePair("ad_unit_name", format3);
                    String format5 = AnalyticsLogger.currentStamp();
                    String format6 = format5;
                    ValuePair stampPair = new ValuePair("key_current_stamp", format6);
                    String str = "ad_banner_hidden";
                    java.util.Map map = MapHelpers.fromPairs(platformPair, unitPair, stampPair);
                    AnalyticsLogger.logEvent(str, map);
                }
                // The reload happens even when bannerCallback is null, so hidden banners are
                // always replaced.
                reloadBanner();
                return;
            }
            default: {
                NullChecks.checkParameterNotNull(ad, "maxAd");
                com.bumptech.glide.e.y("AppInterstitialAdManager: onAdHidden maxAd:" + ad);
                reloadInterstitial();
                if (interstitialCallback != null) {
                    String networkName2 = ad.getNetworkName();
                    if (networkName2 == null) {
                        String format7 = "unknown";
                        networkName2 = format7;
                    }
                    String value2 = ad.getDspName();
                    if (value2 == null) {
                        String format8 = "unknown";
                        value2 = format8;
                    }
                    String unit2 = value2;
                    String platform2 = networkName2;
                    ValuePair platformPair2 = new ValuePair("ad_platform", platform2);
                    String format9 = unit2;
                    ValuePair unitPair2 = new ValuePair("ad_unit_name", format9);
                    String format10 = AnalyticsLogger.currentStamp();
                    String format11 = format10;
                    ValuePair stampPair2 = new ValuePair("key_current_stamp", format11);
                    String eventName2 = "ad_interstitial_hidden";
                    java.util.Map map2 = MapHelpers.fromPairs(platformPair2, unitPair2, stampPair2);
                    AnalyticsLogger.logEvent(eventName2, map2);
                }
            }
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Logs the failure when the callback is set, then always schedules a delayed task. The ad
        // is not reloaded directly from this method.
        int type = this.type;
        NullChecks.checkParameterNotNull(adUnitId, "adUnitId");
        NullChecks.checkParameterNotNull(error, "error");
        switch (type) {
            case 0: {
                com.bumptech.glide.e.y("AppBannerAdManager: onAdLoadFailed adUnitId:" + adUnitId + " error:" + error);
                if (bannerCallback != null) {
                    int code = error.getCode();
                    String format = adUnitId;
                    // A failed load has no MaxAd, so key_ad_unit_id takes the unit id handed in by
                    // the SDK.
                    ValuePair unitIdPair = new ValuePair("key_ad_unit_id", format);
                    String format2 = String.valueOf(code);
                    String format3 = format2;
                    ValuePair errorCodePair = new ValuePair("key_ad_error_code", format3);
                    String format5 = AnalyticsLogger.currentStamp();
                    String format6 = format5;
                    ValuePair stampPair = new ValuePair("key_current_stamp", format6);
                    String str = "ad_banner_load_failed";
                    java.util.Map map = MapHelpers.fromPairs(unitIdPair, errorCodePair, stampPair);
                    AnalyticsLogger.logEvent(str, map);
                    int absCode = Math.abs(error.getCode());
                    String format7 = "ad_banner_load_failed_" + absCode;
                    AnalyticsLogger.logEvent(format7, null);
                }
                // A banner load failure reloads after the same backoff as the interstitial.
                bannerRetryBackoff += 1.0;
                // Worked delay: the first failure gives 2^1 = 2 s = 2000 ms and the fourth gives
                // 16 s. From the sixth failure on, Math.min holds the exponent at 6, which is
                // 64000 ms.
                long bannerDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6.0, bannerRetryBackoff)));
                // new Handler() binds to the calling thread's Looper, so this callback must arrive
                // on a thread that has one; TimeTask kind 0 runs once the delay passes.
                new Handler().postDelayed(new app.timer.TimeTask(0), bannerDelay);
                return;
            }
            default: {
                com.bumptech.glide.e.y("AppInterstitialAdManager: onAdLoadFailed adUnitId:" + adUnitId + " error:" + error);
                if (interstitialCallback != null) {
                    int code2 = error.getCode();
                    String str2 = adUnitId;
                    ValuePair unitIdPair2 = new ValuePair("key_ad_unit_id", str2);
                    String s2 = String.valueOf(code2);
                    ValuePair errorCodePair2 = new ValuePair("key_ad_error_code", s2);
                    String stamp2 = AnalyticsLogger.currentStamp();
                    ValuePair stampPair2 = new ValuePair("key_current_stamp", stamp2);
                    String eventName2 = "ad_interstitial_load_failed";
                    java.util.Map map2 = MapHelpers.fromPairs(unitIdPair2, errorCodePair2, stampPair2);
                    AnalyticsLogger.logEvent(eventName2, map2);
                    int count = Math.abs(error.getCode());
                    String errorCodeSuffix2 = "ad_interstitial_load_failed_" + count;
                    AnalyticsLogger.logEvent(errorCodeSuffix2, null);
                }
                // Exponential backoff: 2^attempts seconds, capped at 2^6.
                retryBackoff += 1.0;
                // With retryBackoff at 3 this is 2^3 = 8, so the task runs after 8000 ms. The cast
                // to long is exact because every power of two here is whole.
                long value2 = (long) Math.pow(2.0, Math.min(6.0, retryBackoff));
                long delayMillis = TimeUnit.SECONDS.toMillis(value2);
                Handler handler = new Handler();
                // Kind 1 task, posted on the calling thread's Looper like the banner retry.
                handler.postDelayed(new app.timer.TimeTask(1), delayMillis);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // A successful load zeroes the matching counter before any logging, so the next failure
        // starts again at a 2 s delay even if the logging then throws.
        switch (type) {
            case 0: {
                NullChecks.checkParameterNotNull(ad, "ad");
                com.bumptech.glide.e.y("AppBannerAdManager: onAdLoaded ad:" + ad);
                // The reset happens even when bannerCallback is null.
                bannerRetryBackoff = 0.0;
                if (bannerCallback != null) {
                    String networkName = ad.getNetworkName();
                    if (networkName == null) {
                        String format = "unknown";
                        networkName = format;
                    }
                    String value = ad.getDspName();
                    if (value == null) {
                        String format2 = "unknown";
                        value = format2;
                    }
                    String format4 = networkName;
                    String format3 = value;
                    ValuePair platformPair = new ValuePair("ad_platform", format4);
                    ValuePair unitPair = new ValuePair("ad_unit_name", format3);
                    String format5 = AnalyticsLogger.currentStamp();
                    String format6 = format5;
                    ValuePair stampPair = new ValuePair("key_current_stamp", format6);
                    String str = "ad_banner_ad_loaded";
                    java.util.Map map = MapHelpers.fromPairs(platformPair, unitPair, stampPair);
                    AnalyticsLogger.logEvent(str, map);
                    return;
                }
                return;
            }
            default: {
                NullChecks.checkParameterNotNull(ad, "maxAd");
                com.bumptech.glide.e.y("AppInterstitialAdManager: onAdLoaded ad:" + ad);
                // The interstitial counter resets the same way, ahead of the optional analytics.
                retryBackoff = 0.0;
                if (interstitialCallback != null) {
                    String networkName2 = ad.getNetworkName();
                    if (networkName2 == null) {
                        String format7 = "unknown";
                        networkName2 = format7;
                    }
                    String value2 = ad.getDspName();
                    if (value2 == null) {
                        String format8 = "unknown";
                        value2 = format8;
                    }
                    String ulpName = value2;
                    String platform2 = networkName2;
                    ValuePair platformPair2 = new ValuePair("ad_platform", platform2);
                    ValuePair unitPair2 = new ValuePair("ad_unit_name", ulpName);
                    String format9 = AnalyticsLogger.currentStamp();
                    String format6 = format9;
                    ValuePair stampPair2 = new ValuePair("key_current_stamp", format6);
                    String eventName2 = "ad_interstitial_ad_loaded";
                    java.util.Map map2 = MapHelpers.fromPairs(platformPair2, unitPair2, stampPair2);
                    AnalyticsLogger.logEvent(eventName2, map2);
                }
            }
        }
    }
}
