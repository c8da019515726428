/*
 * Receives the TouTiao interaction ad load result and stores the ad on the manager. It tells the
 * manager's listener the ad loaded and attaches a TtInteractionListener for show and dismiss
 * events. Ads of the download interaction type also get a TtDownloadListener.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

class InteractionLoadListener implements TTAdNative.InteractionAdListener {
    final TouTiaoAdManager manager;

    InteractionLoadListener(TouTiaoAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String message) {
        String exception = String.valueOf(code) + " " + message;
        manager.listener.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL, exception, "");
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ad) {
        // The ad is stored before the listener is notified, so a show requested from within
        // onLoaded can already find it.
        manager.interactionAd = ad;
        manager.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL, FYAdSDK.ttInterstitialId);
        // The interaction listener is attached after onLoaded returns.
        ad.setAdInteractionListener(new TtInteractionListener(this));
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            //注册下载回调
            ad.setDownloadListener(new TtDownloadListener(this));
        }
    }
}
