/*
 * Forwards Facebook interstitial callbacks to the manager's listener and queues fill and click
 * statistics. On dismissal it schedules a reload fifteen seconds later on the manager's scheduler
 * through InterstitialReloadTask. On a no-fill error it calls initInterstitial(-1) at once. The
 * listener's show event comes from the impression callback, not from display.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.SdkUtils;

import java.util.concurrent.TimeUnit;

class FbInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    final FacebookAdManager manager;

    FbInterstitialListener(FacebookAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    public void onInterstitialDisplayed(Ad ad) {
        Logger.log(this, "FB  interstitialAd onInterstitialDisplayed");
    }

    public void onInterstitialDismissed(Ad ad) {
        manager.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_INTERSTITIAL);
        Logger.logSdk(this, "15s后重新加载FBInterstitialAd");
        // The task calls loadInterstitial(-1) on this listener's manager after a fixed 15 second
        // delay.
        manager.scheduler.schedule(new InterstitialReloadTask(this), 15, TimeUnit.SECONDS);
    }

    public void onError(Ad ad, AdError adError) {
        String exception = SdkUtils.trimToEmpty(adError.getErrorMessage());
        manager.listener.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_INTERSTITIAL, exception, "");
        // This is an identity comparison with the NO_FILL constant; any other error is reported
        // without a reload.
        if (adError == AdError.NO_FILL) {
            manager.initInterstitial(-1);
        }
    }

    public void onAdLoaded(Ad ad) {
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.FBADS_INTERSTITIAL.getValue();
        eventBean.fill = 1;
        LogReporter.queueAdLog(eventBean);
        manager.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_INTERSTITIAL, "");
    }

    public void onAdClicked(Ad ad) {
        Logger.log(this, "FB  interstitialAd onAdClicked");
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.FBADS_INTERSTITIAL.getValue();
        // Clicks carry the current ad place, while the fill recorded in onAdLoaded does not.
        eventBean.adPlace = FYAdSDK.getInstance().getAdPlace();
        eventBean.click = 1;
        LogReporter.queueAdLog(eventBean);
    }

    public void onLoggingImpression(Ad ad) {
        Logger.log(this, "FB  interstitialAd onLoggingImpression");
        manager.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_INTERSTITIAL, "", new String[0]);
    }

}
