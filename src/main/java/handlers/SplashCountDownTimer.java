/*
 * Counts down once from SPLASH_MILLIS, then hands off to the static moveOn, which other callers
 * can also use.
 */
package handlers;

import android.os.CountDownTimer;

import com.bumptech.glide.e;

import zensaza.album.vault.locker.app.ui.SplashActivity;

/**
 * The splash countdown: three seconds, then the splash moves on to the password screen, at once
 * when it is visible, else on its next resume.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public static final long SPLASH_MILLIS = 3000L;

    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity) {
        // With a 1000 ms step, onTick runs about once a second until the three seconds run out.
        super(SPLASH_MILLIS, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        e.y("SplashActivity countdown: " + millisUntilFinished);
    }

    @Override
    public void onFinish() {
        moveOn(activity);
    }

    /** Opens the password screen now if the splash is visible, else marks it for onResume. */
    public static void moveOn(SplashActivity activity) {
        // The splash has moved on already (ad events may still reach it until it is destroyed).
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // isVisible and pendingNavigation belong to the activity; setting the flag leaves the
        // navigation for the activity to perform later.
        if (activity.isVisible) {
            activity.goToPasswordSet();
        } else {
            activity.pendingNavigation = true;
        }
    }
}
