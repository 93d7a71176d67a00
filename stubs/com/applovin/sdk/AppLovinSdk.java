package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin SDK entry point (com.applovin.sdk.AppLovinSdk). Nothing is fetched
 * and nothing is ever paid out: initialisation completes on the main looper and reports through
 * the listener, as the real SDK does. A test can make every following ad load fail with
 * {@link #setLoadFailure(int)}.
 */
public final class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    /** How long a load takes before the listener hears of it, as a network round trip would. */
    public static final long LOAD_MILLIS = 500L;

    private static AppLovinSdk instance;
    private static volatile int loadFailureCode;

    private String mediationProvider;
    private volatile boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        this.mediationProvider = provider;
    }

    /** The listener is called on the main looper, with the configuration. */
    public void initializeSdk(final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                listener.onSdkInitialized(new AppLovinSdkConfiguration(mediationProvider));
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Every later load fails with this error code; 0 lets loads succeed again. */
    public static void setLoadFailure(int errorCode) {
        loadFailureCode = errorCode;
    }

    /** The error code loads fail with now, 0 when they succeed. */
    public static int getLoadFailure() {
        return loadFailureCode;
    }
}
