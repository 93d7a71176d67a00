package app.timer;

import app.ads2.AppAdListener;

/**
 * A task posted for later. Kind 1, the only one posted, is the interstitial retry after a
 * failed load: it loads the interstitial again (and starts its load callback).
 */
public final class TimeTask implements Runnable {

    public TimeTask(int kind) {
    }

    @Override
    public void run() {
        AppAdListener.reloadInterstitial();
    }
}
