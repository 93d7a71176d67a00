package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.FullscreenAdController;

/** Stand-in for the AppLovin MAX interstitial (com.applovin.mediation.ads.MaxInterstitialAd). */
public final class MaxInterstitialAd extends FullscreenAdController {

    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    /**
     * The activity is ignored here; the SDK shows the ad over it.
     */
    public void showAd(Activity activity) {
        showAd();
    }
}
