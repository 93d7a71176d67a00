/*
 * Runs one startup action per kind when invoked as a Kotlin Function0. Kinds 0 to 3 pass a message
 * to e.y and send an AnalyticsLogger event. Kinds 4 and 5 wrap MMKV results in storage objects.
 * Every other kind returns Unit, at most after one analytics event, so only kinds 4 and 5 return
 * something other than Unit.
 */
package app.startup;

import com.bumptech.glide.e;
import com.tencent.mmkv.MMKV;

import analytics.AnalyticsLogger;

import storage.AppConfigStore;
import storage.PasswordStore;

import zensaza.album.vault.locker.app.PhotoLock;
import zensaza.album.vault.locker.app.ui.main.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Callback whose kind picks one startup action. Each case returns either Unit or a newly built
 * store.
 */
public final class StartupTask implements Function0 {

    /**
     * Picks the branch in invoke; any value other than 0 to 6, negative ones included, takes the
     * branch logging event_app_update_click_no.
     */
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    /** Runs the action now, on the calling thread. */
    public final void run() {
        invoke();
    }

    /** Same as run(): the reload paths start the load callback this way. */
    public final void start() {
        invoke();
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int sdkFlag = PhotoLock.flag;
                e.y("PhotoLock setSdkInitializationListener init success");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                // Only kind 0 attaches a parameter, the current stamp under key_current_stamp;
                // kinds 1 to 3 pass null.
                String currentStamp = AnalyticsLogger.currentStamp();
                AnalyticsLogger.logEvent("event_ad_sdk_init_success", MapsKt.mapOf(new Pair("key_current_stamp", currentStamp)));
                return result;

            case 1:
                int openAdFlag = PhotoLock.flag;
                e.y("PhotoLock AppOpenAdManager load");
                AnalyticsLogger openAdLogger = AnalyticsLogger.INSTANCE;
                AnalyticsLogger.logEvent("event_ad_app_open_load", null);
                return result;

            case 2:
                int bannerFlag = PhotoLock.flag;
                e.y("PhotoLock AppBannerAdManager load");
                AnalyticsLogger bannerLogger = AnalyticsLogger.INSTANCE;
                AnalyticsLogger.logEvent("event_ad_banner_load", null);
                return result;

            case 3:
                int interstitialFlag = PhotoLock.flag;
                e.y("PhotoLock AppInterstitialAdManager load");
                AnalyticsLogger interstitialLogger = AnalyticsLogger.INSTANCE;
                AnalyticsLogger.logEvent("event_ad_app_interstitial_load", null);
                return result;

            case 4:
                // Each call passes app_config to MMKV.i and returns a new AppConfigStore, so
                // callers needing one shared store must keep the result.
                MMKV configStorage = MMKV.i("app_config");
                return new AppConfigStore(configStorage);

            case 5:
                // Same pattern with user_password and PasswordStore.
                MMKV passwordStorage = MMKV.i("user_password");
                return new PasswordStore(passwordStorage);

            case 6:
                int mainValue = MainActivity.DEFAULT_VALUE;
                return result;

            default:
                int updateValue = MainActivity.DEFAULT_VALUE;
                AnalyticsLogger updateLogger = AnalyticsLogger.INSTANCE;
                AnalyticsLogger.logEvent("event_app_update_click_no", null);
                return result;
        }
    }
}
