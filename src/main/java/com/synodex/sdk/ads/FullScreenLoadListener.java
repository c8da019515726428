/*
 * Handles load callbacks for the full-screen video interstitial and keeps the loaded ad on the
 * manager. FullScreenVideoListener is created with this loader and reaches the manager through it
 * to report show and close.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {

    final TouTiaoAdManager controller;

    FullScreenLoadListener(TouTiaoAdManager controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int code, String message) {
        // Code and message are joined with a space; for example, code 40001 and message "x" give
        // "40001 x", and the id argument is empty.
        controller.listener.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL, String.valueOf(code) + " " + message, "");
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The ad is stored and wired up on load, but the load is reported only once the video is
        // cached.
        controller.fullScreenVideoAd = ad;
        controller.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoListener(this));
    }

    @Override
    public void onFullScreenVideoCached() {
        controller.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL, FYAdSDK.ttFullscreenInterstitialId);
    }
}
