package app.timer;

import app.ads2.AppAdListener;

/**
 * A task posted for later. Kind 1 is the interstitial retry after a failed load: it loads the
 * interstitial again (and starts its load callback).
 */
public final class TimeTask implements Runnable {
    public final int kind;

    public TimeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                AppAdListener.reloadInterstitial();
                return;
            default:
                AppAdListener.reloadBanner();
        }
    }
}
