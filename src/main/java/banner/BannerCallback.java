/*
 * The constructor accepts a kind but stores no fields, so all instances carry no state.
 */
package banner;

/**
 * The banner role's callback slot (AppAdListener.bannerCallback). The screen showing the banner
 * sets it; while it is set, banner events are logged to analytics.
 */
public final class BannerCallback {

    public BannerCallback(int kind) {
    }
}
