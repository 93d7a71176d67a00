package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin SDK's internal ad and error objects. The stand-in network serves
 * house ads only, so network and DSP name are "AppLovin" and null.
 */
public final class MediatedAd implements MaxAd {
    private final String adUnitId;
    private final String format;

    public MediatedAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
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
    public String getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + ", format=" + format + ", network=AppLovin}";
    }

    /** Error codes as the real SDK reports them. */
    public static final int NO_FILL = 204;
    public static final int FULLSCREEN_AD_NOT_READY = -24;

    public static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String toString() {
                return "MaxError{code=" + code + ", message=" + message + "}";
            }
        };
    }
}
