package com.applovin.sdk;

/** Stand-in for the AppLovin SDK configuration handed to the init listener. */
public final class AppLovinSdkConfiguration {
    private final String mediationProvider;

    AppLovinSdkConfiguration(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    @Override
    public String toString() {
        return "AppLovinSdkConfiguration{mediationProvider=" + mediationProvider + "}";
    }
}
