/*
 * Forwards interaction events of the full-screen video interstitial to the manager's listener,
 * reached through the load listener. Show and close are reported, while bar clicks, completion and
 * skips are only logged.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    final FullScreenLoadListener loader;

    FullScreenVideoListener(FullScreenLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        loader.controller.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL, FYAdSDK.ttFullscreenInterstitialId, new String[]{""});
    }

    @Override
    public void onAdVideoBarClick() {
        Logger.log(this, "");
    }

    @Override
    public void onAdClose() {
        loader.controller.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL);
        // Clearing the stored ad on close drops the manager's reference to the finished ad.
        loader.controller.fullScreenVideoAd = null;
    }

    @Override
    public void onVideoComplete() {
        Logger.log(this, "");
    }

    @Override
    public void onSkippedVideo() {
        Logger.log(this, "");
    }
}
