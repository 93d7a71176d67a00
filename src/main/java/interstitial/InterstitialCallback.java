/*
 * Has no fields or methods, so an instance carries no data; only whether one sits in the slot
 * matters.
 */
package interstitial;

/**
 * The interstitial role's callback slot (AppAdListener.interstitialCallback). The screen that
 * shows interstitials sets it; while it is set, interstitial events are logged to analytics.
 */
public final class InterstitialCallback {

    public InterstitialCallback(int kind) {
    }
}
