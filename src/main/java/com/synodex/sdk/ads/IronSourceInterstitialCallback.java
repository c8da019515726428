/*
 * Maps mediated IronSource interstitial events for an IronSourceManager onto its FYAdSDK callback
 * and LogReporter.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

class IronSourceInterstitialCallback implements InterstitialListener {
    final IronSourceManager manager;
    IronSourceInterstitialCallback(IronSourceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialAdClosed() {
        // The close is reported first, then the next interstitial is loaded at once; that load
        // queues a request entry with index -1.
        manager.callback.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL);
        manager.loadInterstitial(-1);
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        // The platform is recorded before onShow, so the listener sees IronSource as the current
        // interstitial platform.
        FYAdSDK.getInstance().setInterstitialPlatform(FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue());
        manager.callback.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, "");
    }

    @Override
    public void onInterstitialAdReady() {
        // Readiness is only logged here; IronSourceAdPoller reports it to the callback.
        Logger.log(this, "ready");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        // String.valueOf turns a null message into "null"; show failures and load failures reach
        // onError in the same form.
        manager.callback.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, String.valueOf(ironSourceError.getErrorMessage()), "");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        manager.callback.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, String.valueOf(error.getErrorMessage()), "");
    }

    @Override
    public void onInterstitialAdClicked() {
        // Clicks are only counted; the callback gets no click event.
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.IRONSOURCE.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue());
        statistics.adPlace = FYAdSDK.getInstance().getAdPlace();
        statistics.click = 1;
        LogReporter.queueAdLog(statistics);
    }
}
