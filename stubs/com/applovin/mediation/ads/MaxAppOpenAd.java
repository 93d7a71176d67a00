package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.mediation.FullscreenAdController;

/** Stand-in for the AppLovin MAX app-open ad (com.applovin.mediation.ads.MaxAppOpenAd). */
public final class MaxAppOpenAd extends FullscreenAdController {

    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    /**
     * Placement is ignored here; the SDK reports the ad under it.
     */
    public void showAd(String placement) {
        showAd();
    }
}
