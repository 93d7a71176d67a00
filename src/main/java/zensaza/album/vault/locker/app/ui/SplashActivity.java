/*
 * Shows the start screen and logs entry events. On launches where the first-enter flag is not set,
 * it also starts loading an app-open ad. It stores the first init time once, starts a
 * SplashCountDownTimer for this activity and makes a SplashCallback the static listener of
 * AppOpenAdManager. onResume calls goToPasswordSet whenever pendingNavigation is true, and
 * isVisible is true from onResume until onStop. onDestroy cancels the timer, clears the
 * first-enter flag and drops the listener if it still belongs to this activity.
 */
package zensaza.album.vault.locker.app.ui;

import app.ads2.AppOpenAdManager;

import analytics.AnalyticsLogger;

import callbacks.SplashCallback;

import handlers.SplashCountDownTimer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import launch.LaunchSettings;

import prefs.AppPrefs;
import prefs.FirstLaunchPrefs;
import prefs.SettingsEditor;

import settings.AppSettings;

import store.PreferenceStore;

import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity;

public final class SplashActivity extends AppCompatActivity {

    /**
     * Null before onCreate; cancelled before being replaced in onCreate and again in onDestroy.
     */
    public SplashCountDownTimer countDownTimer;
    public boolean pendingNavigation;
    public boolean isVisible;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558432, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((ConstraintLayout) rootView);
        AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
        AnalyticsLogger.logEvent("event_entry_splash", null);
        PreferenceStore firstLaunchStore = FirstLaunchPrefs.preferences;
        // onDestroy clears this flag, so after that the else branch runs unless the flag is set
        // again.
        if (LaunchSettings.getInstance().kv.getBoolean("is_first_enter_app")) {
            AnalyticsLogger.logEvent("event_first_enter_app", null);
        } else {
            AppOpenAdManager openAds = AppOpenAdManager.INSTANCE;
            AppOpenAdManager.loadAd();
        }
        PreferenceStore appStore = AppPrefs.preferences;
        // init_time is written only while it reads 0, so the time of the first such launch is kept
        // on every later one.
        if (AppSettings.getPrefs().kv.getLong("init_time") == 0L) {
            SettingsEditor editor = AppSettings.getPrefs();
            long currentTimeMillis = System.currentTimeMillis();
            // putLong takes the value first and the key second.
            editor.kv.putLong(currentTimeMillis, "init_time");
        }
        logger.logPrefixedEvent("event_entry_splash_");
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        this.countDownTimer = new SplashCountDownTimer(this);
        this.countDownTimer.start();
        // The listener is static and refers to this activity; onDestroy clears it only if it still
        // points here, so a newer splash screen's listener is left alone.
        AppOpenAdManager.listener = new SplashCallback(this, 14);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        PreferenceStore firstLaunchStore = FirstLaunchPrefs.preferences;
        LaunchSettings.getInstance().kv.clear("is_first_enter_app");
        // The ad callback is let go with this screen, so no later ad event reaches it.
        if (AppOpenAdManager.listener instanceof SplashCallback && ((SplashCallback) AppOpenAdManager.listener).activity == this) {
            AppOpenAdManager.listener = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isVisible = true;
        if (this.pendingNavigation) {
            goToPasswordSet();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.isVisible = false;
    }

    /**
     * Passes false for key_need_show_open_ad and finishes this activity, so going back from the
     * next screen does not return to the splash.
     */
    public final void goToPasswordSet() {
        Intent intent = new Intent(this, PasswordSetActivity.class);
        intent.putExtra("key_need_show_open_ad", false);
        startActivity(intent);
        finish();
    }
}
