/*
 * Runs when the ad SDK reports it is initialized: it logs the configuration, runs any pending
 * AdStore.adLoader task, starts loading the app-open ad, then decides from remote config whether
 * new-user protection applies. The boolean flag is read from the activated config snapshot and
 * falls back to the defaults snapshot. Without protection, or once the window since the stored
 * first-launch stamp has passed, a banner and an interstitial are created, stored in
 * AppAdListener's static fields, loaded, and their pending callbacks are run. The first protected
 * launch only records the stamp and creates neither ad.
 */
package app.ads;

import logger.LoggerHolder;

import printers.LogPrinter;

import remoteconfig.ConfigCache;
import remoteconfig.ConfigSnapshot;
import remoteconfig.ConfigValueReader;

import config.AppStorage;
import config.RemoteSettings;

import storage.KeyValueStore;

import app.ads2.AppAdListener;
import app.ads2.AppOpenAdManager;

import app.startup.StartupTask;

import checks.NullChecks;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bumptech.glide.e;
import com.tencent.mmkv.MMKV;

import java.util.regex.Pattern;

import org.json.JSONException;

import zensaza.album.vault.locker.app.PhotoLock;

public final class AdInitListener implements AppLovinSdk.SdkInitializationListener {
    /**
     * Serves as the Context for the ad views and for the dimension lookup in onSdkInitialized.
     */
    public final PhotoLock activity;

    public AdInitListener(PhotoLock photoLock) {
        this.activity = photoLock;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration sdkConfig) {
        NullChecks.checkParameter(sdkConfig, "sdkConfig");
        String message = "AdManager: SDK is initialized. sdkConfig: " + sdkConfig;
        // Logging needs e.b to be set; when it is false the method throws before any ad work
        // starts.
        if (!e.b) {
            throw new IllegalStateException("Do you forget to initialize XLog?");
        }
        LoggerHolder logger = e.a;
        logger.getClass();
        String text = message == null ? "" : message;
        ((LogPrinter) logger.printer).print(3, text);
        // A task left in AdStore.adLoader runs before the app-open ad is set up; the field is read
        // but not cleared here.
        StartupTask runnable = AdStore.adLoader;
        if (runnable != null) {
            runnable.run();
        }
        Context context = this.activity;
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.INSTANCE;
        // The manager becomes the app-open ad's listener before loadAd, so it is in place when the
        // load starts.
        AppOpenAdManager.appOpenAd.setListener(appOpenAdManager);
        AppOpenAdManager.loadAd();
        KeyValueStore store = AppStorage.store;
        // getClass() forces a NullPointerException here if AppStorage.store is null, before the
        // protection branch needs its mmkv.
        store.getClass();
        ConfigValueReader reader = RemoteSettings.remoteConfig.valueReader;
        ConfigCache activatedCache = reader.activatedCache;
        ConfigSnapshot activated = activatedCache.getSnapshot();
        String defaultValue = null;
        String activatedValue;
        if (activated != null) {
            // A missing activated snapshot or a JSONException from getString both leave
            // activatedValue null and send the lookup on to the defaults.
            try {
                activatedValue = activated.values.getString("is_use_new_user_protection");
            } catch (JSONException ex) {
                activatedValue = null;
            }
        } else {
            activatedValue = null;
        }
        Pattern falsePattern = ConfigValueReader.FALSE_PATTERN;
        Pattern truePattern = ConfigValueReader.TRUE_PATTERN;
        // Starts true; only an activated value matching TRUE_PATTERN, or a default matching it,
        // leaves it true.
        boolean isNewUserProtect = true;
        // Read the flag from the activated config first, then from the defaults.
        resolve: {
            if (activatedValue != null) {
                if (truePattern.matcher(activatedValue).matches()) {
                    reader.notifyValueRead("is_use_new_user_protection", activatedCache.getSnapshot());
                    break resolve;
                }
                // Only a value matching one of the two patterns is reported through
                // notifyValueRead; any other activated string falls through to the defaults.
                if (falsePattern.matcher(activatedValue).matches()) {
                    reader.notifyValueRead("is_use_new_user_protection", activatedCache.getSnapshot());
                    isNewUserProtect = false;
                    break resolve;
                }
            }
            ConfigSnapshot defaults = reader.defaultsCache.getSnapshot();
            if (defaults != null) {
                try {
                    defaultValue = defaults.values.getString("is_use_new_user_protection");
                } catch (JSONException ex) {}
            }
            // A default matching TRUE_PATTERN gives true and one matching FALSE_PATTERN gives
            // false; any other string logs a missing Boolean and gives false; no default at all
            // also logs and gives false.
            if (defaultValue != null) {
                if (!truePattern.matcher(defaultValue).matches()) {
                    if (!falsePattern.matcher(defaultValue).matches()) {
                        ConfigValueReader.logMissingValue("is_use_new_user_protection", "Boolean");
                    }
                    isNewUserProtect = false;
                }
            } else {
                ConfigValueReader.logMissingValue("is_use_new_user_protection", "Boolean");
                isNewUserProtect = false;
            }
        }
        e.y("FirebaseRemoteConfig getUseNewUserProtect:" + isNewUserProtect);
        e.y("AdManager: initAd isNewUserProtect: " + isNewUserProtect);
        AppAdListener interstitialListener = AppAdListener.INTERSTITIAL_INSTANCE;
        AppAdListener bannerListener = AppAdListener.BANNER_INSTANCE;
        if (isNewUserProtect) {
            long protectDays = RemoteSettings.remoteConfig.getLong("new_user_protect_day");
            e.y("FirebaseRemoteConfig getNewUserProtectDay:" + protectDays);
            // The remote count is multiplied by 86400000 into the unit of currentTimeMillis: 3
            // gives 259200000, and 0 gives 0.
            long newUserProtectDay = 86400000 * protectDays;
            e.y("AdManager: initAd newUserProtectDay: " + newUserProtectDay);
            MMKV mmkv = store.mmkv;
            // Ads start only once the protection period after the first launch has passed.
            if (mmkv.b("new_user_start_app_stamp") == 0L) {
                // On the first protected launch mmkv.b returns 0 for the stamp key, so the current
                // time is stored through mmkv.e and no ads are created on this call, even when the
                // protect day count is 0.
                mmkv.e(System.currentTimeMillis(), "new_user_start_app_stamp");
            } else if (System.currentTimeMillis() - mmkv.b("new_user_start_app_stamp") >= newUserProtectDay) {
                MaxAdView maxAdView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", context);
                maxAdView.setListener(bannerListener);
                int height = context.getResources().getDimensionPixelSize(2131165274);
                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, height));
                maxAdView.startAutoRefresh();
                // The banner is stored in AppAdListener.bannerAd before loadAd, and any pending
                // bannerLoadCallback runs after the load is requested.
                AppAdListener.bannerAd = maxAdView;
                maxAdView.loadAd();
                StartupTask runnable2 = AppAdListener.bannerLoadCallback;
                if (runnable2 != null) {
                    runnable2.run();
                }
                // The interstitial follows the same order: listener, static field, loadAd, then
                // interstitialLoadCallback if one is set.
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", context);
                maxInterstitialAd.setListener(interstitialListener);
                AppAdListener.interstitialAd = maxInterstitialAd;
                maxInterstitialAd.loadAd();
                StartupTask loadCallBack = AppAdListener.interstitialLoadCallback;
                if (loadCallBack != null) {
                    loadCallBack.run();
                }
            }
        } else {
            // With protection off, the same banner and interstitial setup runs at once, and no
            // stamp is read or written.
            MaxAdView maxAdView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", context);
            maxAdView.setListener(bannerListener);
            int height = context.getResources().getDimensionPixelSize(2131165274);
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, height));
            maxAdView.startAutoRefresh();
            AppAdListener.bannerAd = maxAdView;
            maxAdView.loadAd();
            StartupTask runnable2 = AppAdListener.bannerLoadCallback;
            if (runnable2 != null) {
                runnable2.run();
            }
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", context);
            maxInterstitialAd.setListener(interstitialListener);
            AppAdListener.interstitialAd = maxInterstitialAd;
            maxInterstitialAd.loadAd();
            StartupTask loadCallBack = AppAdListener.interstitialLoadCallback;
            if (loadCallBack != null) {
                loadCallBack.run();
            }
        }
    }
}
