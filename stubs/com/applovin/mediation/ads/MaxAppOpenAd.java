package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.mediation.FullscreenAdController;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin MAX app-open ad (com.applovin.mediation.ads.MaxAppOpenAd). */
public final class MaxAppOpenAd {
    private final String adUnitId;
    public final FullscreenAdController controller;
    public String lastPlacement;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.controller = new FullscreenAdController(adUnitId, "APP_OPEN");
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

    public void showAd(String placement) {
        lastPlacement = placement;
        controller.showAd();
    }
}
