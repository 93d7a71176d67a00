/*
 * Keeps one AppLovin MAX app-open ad and implements the MAX ad callbacks, logging each event and
 * passing it on to the optional listener. Every load goes through loadAdAndNotify, which starts
 * the load and then runs the optional startup callback at once, without waiting for the result.
 * showAdIfReady does nothing until the AppLovin SDK reports it is initialized; it then shows a
 * ready ad under the "splash" placement or starts another load. Failed loads, failed displays,
 * clicks and hides all start a fresh load, so the next show has an ad in flight.
 */
package app.ads2

import android.app.Application
import app.common.AppContext
import app.startup.StartupTask
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.e

object AppOpenAdManager : MaxAdListener {
    @JvmField
    var listener: AdEventListener? = null
    @JvmField
    val appOpenAd: MaxAppOpenAd =
        MaxAppOpenAd(
            "YOUR_AD_UNIT_ID",
            AppContext.context.applicationContext as Application
        )
    var callback: StartupTask? = null

    /**
     * callback runs right after loadAd returns, so it fires before onAdLoaded or onAdLoadFailed
     * for this load.
     */
    fun loadAdAndNotify() {
        appOpenAd.loadAd()
        callback?.run()
    }

    /** The name the Java callers load by. */
    @JvmStatic
    fun loadAd() = loadAdAndNotify()

    fun showAdIfReady() {
        if (!AppLovinSdk.getInstance(AppContext.context.applicationContext as Application).isInitialized) return
        if (appOpenAd.isReady) {
            appOpenAd.showAd("splash")
        } else {
            loadAdAndNotify()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        e.y("AppOpenAdManager onAdLoaded ad:$ad")
        listener?.onAdLoaded(ad)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        e.y("AppOpenAdManager onAdLoadFailed adUnitId:$adUnitId  error:$error")
        // Here the reload starts before the listener hears of the failure; in the display, click
        // and hide callbacks the listener is told first.
        loadAdAndNotify()
        listener?.onAdLoadFailed(adUnitId, error)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        e.y("AppOpenAdManager onAdDisplayed ad:$ad")

        listener?.onAdDisplayed(ad)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        e.y("AppOpenAdManager onAdDisplayFailed ad:$ad  error:$error")

        listener?.onAdDisplayFailed(ad, error)
        loadAdAndNotify()
    }

    override fun onAdClicked(ad: MaxAd) {
        e.y("AppOpenAdManager onAdClicked ad:$ad")

        listener?.onAdClicked(ad)
        loadAdAndNotify()
    }

    override fun onAdHidden(ad: MaxAd) {
        e.y("AppOpenAdManager onAdHidden ad:$ad")

        listener?.onAdHidden(ad)
        loadAdAndNotify()
    }
}
