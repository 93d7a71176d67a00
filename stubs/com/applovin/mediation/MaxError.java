package com.applovin.mediation;

/** Stand-in for the AppLovin MAX error (com.applovin.mediation.MaxError). */
public interface MaxError {
    int getCode();
}
