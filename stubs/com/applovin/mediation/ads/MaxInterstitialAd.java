package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.FullscreenAdController;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin MAX interstitial (com.applovin.mediation.ads.MaxInterstitialAd). */
public final class MaxInterstitialAd {
    private final String adUnitId;
    public final FullscreenAdController controller;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.controller = new FullscreenAdController(adUnitId, "INTER");
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        controller.setListener(listener);
    }

    public void loadAd() {
        controller.loadAd();
    }

    public boolean isReady() {
        return controller.isReady();
    }

    public void showAd(Activity activity) {
        controller.showAd();
    }

    public void showAd() {
        controller.showAd();
    }
}
