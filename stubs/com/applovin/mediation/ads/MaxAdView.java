package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediatedAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin MAX banner view (com.applovin.mediation.ads.MaxAdView): a plain
 * FrameLayout whose loads complete on the main looper through the listener (or fail when a
 * test asked for it). It shows no creative and never pays out.
 */
public final class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;
    private boolean autoRefresh;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                int failure = AppLovinSdk.getLoadFailure();
                if (failure != 0) {
                    listener.onAdLoadFailed(adUnitId, MediatedAd.error(failure));
                } else {
                    listener.onAdLoaded(new MediatedAd(adUnitId));
                }
            }
        }, AppLovinSdk.LOAD_MILLIS);
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void destroy() {
        destroyed = true;
        autoRefresh = false;
        listener = null;
    }
}
