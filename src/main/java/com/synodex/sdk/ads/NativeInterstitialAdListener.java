/*
 * Forwards Facebook native interstitial callbacks to the manager's listener and queues statistics.
 * The listener is told the ad loaded only after its media has downloaded; onAdLoaded does nothing.
 * A no-fill error triggers an immediate loadNativeInterstitial(-1), and other errors are only
 * reported.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.SdkUtils;

class NativeInterstitialAdListener implements NativeAdListener {
    final FacebookAdManager manager;

    NativeInterstitialAdListener(FacebookAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    public void onMediaDownloaded(Ad ad) {
        // Media download is the readiness signal, so both the loaded event and the fill statistic
        // come from here rather than from onAdLoaded.
        manager.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL, "");
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL.getValue();
        eventBean.fill = 1;
        LogReporter.queueAdLog(eventBean);
    }

    public void onError(Ad ad, AdError adError) {
        String exception = SdkUtils.trimToEmpty(adError.getErrorMessage());
        manager.listener.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL, exception, "");
        // This is an identity comparison with NO_FILL; any other error leaves reloading to later
        // calls.
        if (adError == AdError.NO_FILL) {
            manager.loadNativeInterstitial(-1);
        }
    }

    public void onAdLoaded(Ad ad) {

    }

    public void onAdClicked(Ad ad) {
        Logger.log(this, "FB NativeInterstitial ad clicked!");
        // This click statistic carries no ad place, unlike the clicks recorded by the other
        // Facebook listeners in this package.
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL.getValue();
        eventBean.click = 1;
        LogReporter.queueAdLog(eventBean);
    }

    public void onLoggingImpression(Ad ad) {
        Logger.log(this, "FB NativeInterstitial ad impression logged!");
        manager.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL, "", new String[0]);
    }

}
