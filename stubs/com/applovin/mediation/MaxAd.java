package com.applovin.mediation;

/** Stand-in for the AppLovin MAX ad description (com.applovin.mediation.MaxAd). */
public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getDspName();
}
