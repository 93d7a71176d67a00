package com.applovin.impl.mediation;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin SDK's full-screen ad engine, the base of the interstitial and the
 * app-open ad: a load completes on the main looper (or fails when a test asked for it), a shown
 * ad is displayed and then closed by the user (hidden), and it must be loaded again. Ads never
 * pay out.
 */
public class FullscreenAdController {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MediatedAd loadedAd;
    private Runnable pending;
    public int loadCount;
    public int showCount;

    protected FullscreenAdController(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // A load is under way while its completion waits on the looper.
        if ((pending != null && handler.hasCallbacks(pending)) || loadedAd != null) {
            return;
        }
        loadCount++;
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                int failure = AppLovinSdk.getLoadFailure();
                if (failure != 0) {
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, MediatedAd.error(failure));
                    }
                    return;
                }
                loadedAd = new MediatedAd(adUnitId);
                if (listener != null) {
                    listener.onAdLoaded(loadedAd);
                }
            }
        };
        handler.postDelayed(pending, AppLovinSdk.LOAD_MILLIS);
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        final MediatedAd ad = loadedAd;
        if (ad == null) {
            if (listener != null) {
                listener.onAdDisplayFailed(new MediatedAd(adUnitId), MediatedAd.error(MediatedAd.FULLSCREEN_AD_NOT_READY));
            }
            return;
        }
        loadedAd = null;
        showCount++;
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            }
        });
    }
}
