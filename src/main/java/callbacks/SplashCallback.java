/*
 * Reacts to the app-open ad's events for one SplashActivity, racing the activity's countdown
 * timer. A load that arrives while the splash is live stops the timer and asks AppOpenAdManager to
 * show the ad. From then on, onAdHidden and onAdDisplayFailed are this class's routes to
 * SplashCountDownTimer.moveOn. Every other event is only logged through the debug logger, which
 * must be initialized first.
 */
package callbacks;

import android.os.CountDownTimer;

import app.ads2.AdEventListener;
import app.ads2.AppOpenAdManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.bumptech.glide.e;

import handlers.SplashCountDownTimer;

import zensaza.album.vault.locker.app.ui.SplashActivity;

/**
 * The splash screen's app-open ad events. An ad that loads while the splash is still counting
 * down and visible is shown at once (the countdown stops); when it closes or fails to show, the
 * splash moves on to the password screen. A failed load leaves the countdown to move on.
 */
public final class SplashCallback implements AdEventListener {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        e.y("SplashActivity open ad loaded");
        // A finishing or hidden activity returns before the cancel, so its timer keeps running and
        // the countdown still moves the splash on.
        if (activity.isFinishing() || !activity.isVisible) {
            return;
        }
        CountDownTimer timer = activity.countDownTimer;
        // A null timer only skips the cancel; the ad is still shown.
        if (timer != null) {
            timer.cancel();
        }
        // The timer is cancelled before showing, so the countdown does not move the splash on
        // while the ad is on screen.
        AppOpenAdManager.INSTANCE.showAdIfReady();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        e.y("SplashActivity open ad load failed: " + error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        e.y("SplashActivity open ad displayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        SplashCountDownTimer.moveOn(activity);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        SplashCountDownTimer.moveOn(activity);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        e.y("SplashActivity open ad clicked");
    }
}
