/*
 * Runs once when the process starts. It publishes itself through AppContext, initializes MMKV
 * before any store opens, sets remote-config defaults, registers the lifecycle callbacks in a
 * fixed order, and sets the ad callbacks before starting the ad SDK. startedActivities, kept by
 * the inner counter, lets isExempt tell a move between screens from leaving the app.
 */
package zensaza.album.vault.locker.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AdInitListener;
import app.ads.AdStore;
import app.ads2.AppAdListener;
import app.ads2.AppOpenAdManager;
import app.common.AppContext;
import app.startup.ActivityTracker;
import app.startup.StartupTask;

import b4.t0_2;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.internal.measurement.k0_2;
import com.bumptech.glide.e;
import com.tencent.mmkv.MMKV;

import config.RemoteSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * The Application. Sets up, in order: the holders that hand the application out, the debug
 * logger, the key-value store, the remote-config defaults, the activity trackers (kind 0: auto
 * lock, kind 1: notification opens, kind 2: screen tracking) and the ad SDK.
 */
public final class PhotoLock extends Application {

    /** Read by the startup callbacks; 0 is the only value it ever holds. */
    public static int flag;

    /** State of the auto lock, kept by ActivityTracker kind 0: 0 unlocked, 1 resuming, 2 stopped. */
    public int lockState;
    public long lastStoppedTime;
    public boolean wasStopped;
    public boolean wasPaused;
    public Activity currentActivity;
    /** Activities of this app between onStart and onStop. */
    public int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so every later step and component can reach the application.
        AppContext.context = this;
        e.init("PhotoLock");
        // Must run before any KeyValueStore opens its MMKV instance; the stores are built lazily,
        // after this point.
        MMKV.initialize(this);
        Map<String, Object> defaults = new HashMap<>();
        // Defaults for four keys: the flag is given as a Boolean and the numbers as Long values,
        // such as 5L.
        defaults.put("is_use_new_user_protection", true);
        defaults.put("new_user_protect_day", 1L);
        defaults.put("execute_count_show_interstitial_ad", 5L);
        defaults.put("key_newest_version_code", 0L);
        RemoteSettings.remoteConfig.setDefaults(defaults);
        // Counts started activities; registered before kind 0 so a stop is counted before kind 0
        // asks isExempt().
        registerActivityLifecycleCallbacks(new StartedCounter());
        // Kind 0 receives this Application, which owns the lock fields above.
        registerActivityLifecycleCallbacks(new ActivityTracker(this, 0));
        // Callbacks run in registration order, so each event reaches the counter, then kind 0,
        // then this tracker, then kind 2.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        registerActivityLifecycleCallbacks(new ActivityTracker(new t0_2(k0_2.getInstance(this), true).service, 2));
        // The four ad hooks are StartupTask kinds 0 to 3, all set before the SDK is initialized
        // below.
        AdStore.adLoader = new StartupTask(0);
        AppOpenAdManager.INSTANCE.setCallback(new StartupTask(1));
        AppAdListener.bannerLoadCallback = new StartupTask(2);
        AppAdListener.interstitialLoadCallback = new StartupTask(3);
        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
        // Set before initializeSdk; AdInitListener receives the SDK's initialization result.
        sdk.setMediationProvider("max");
        sdk.initializeSdk(new AdInitListener(this));
    }

    /**
     * A stop is exempt when another activity of the app is still started: the user moved
     * between screens and did not leave the app.
     */
    public boolean isExempt() {
        // The count stays above zero during a screen change because the next activity starts
        // before the previous one stops. Going from A to B gives 1, then 2 at B's start, then 1 at
        // A's stop.
        return startedActivities > 0;
    }

    private final class StartedCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
