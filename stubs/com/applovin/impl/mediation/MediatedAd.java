package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin SDK's internal ad and error objects. The stand-in network serves
 * house ads only, so network and DSP name are "AppLovin" and null.
 */
public final class MediatedAd implements MaxAd {
    /** Error codes as the real SDK reports them. */
    public static final int NO_FILL = 204;
    public static final int FULLSCREEN_AD_NOT_READY = -24;

    private final String adUnitId;

    public MediatedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getDspName() {
        return null;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + ", network=AppLovin}";
    }

    public static MaxError error(final int code) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String toString() {
                return "MaxError{code=" + code + "}";
            }
        };
    }
}
