/*
 * Callback contract for an ad's lifecycle: click, display, display failure, hide, load and load
 * failure, each receiving the ad or its unit id.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public interface AdEventListener {
    void onAdClicked(MaxAd ad);
    void onAdDisplayFailed(MaxAd ad, MaxError error);
    void onAdDisplayed(MaxAd ad);
    void onAdHidden(MaxAd ad);
    void onAdLoadFailed(String adUnitId, MaxError error);
    void onAdLoaded(MaxAd ad);
}
