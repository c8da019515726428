/*
 * Handles show and dismiss events for a loaded TouTiao interaction ad. It reaches the manager's
 * listener through the load listener that created it, and it does nothing on click.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTInteractionAd;

class TtInteractionListener implements TTInteractionAd.AdInteractionListener {
    final InteractionLoadListener loadListener;

    TtInteractionListener(InteractionLoadListener interactionLoadListener) {
        this.loadListener = interactionLoadListener;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShow() {
        loadListener.manager.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL, FYAdSDK.ttInterstitialId, new String[]{""});
    }

    @Override
    public void onAdDismiss() {
        loadListener.manager.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL);
        // The dismissed ad is cleared before loadInterstitial(0) requests a new one, so until
        // onInteractionAdLoad runs again the manager holds no ad.
        loadListener.manager.interactionAd = null;
        loadListener.manager.loadInterstitial(0);
    }
}
