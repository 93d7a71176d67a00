/*
 * Picks between AppAdListener's two static reload calls, choosing by the kind fixed at
 * construction.
 */
package app.timer;

import app.ads2.AppAdListener;

/**
 * A task posted for later: the retry after a failed load, which loads the ad again (and starts
 * its load callback). Kind 0 is the banner, kind 1 the interstitial.
 */
public final class TimeTask implements Runnable {

    public final int kind;

    public TimeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 reloads the interstitial, not only 1.
        if (kind == 0) {
            AppAdListener.reloadBanner();
        } else {
            AppAdListener.reloadInterstitial();
        }
    }
}
