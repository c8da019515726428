/*
 * Handles load callbacks for one reward video slot. A loaded ad is stored in the manager's map
 * under the slot id and given interaction and download listeners. Errors and the cached event are
 * reported to the manager's listener with that slot id.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    final TouTiaoAdManager controller;
    final String slotId;

    RewardVideoLoadListener(TouTiaoAdManager controller, String slotId) {
        this.controller = controller;
        this.slotId = slotId;
    }

    @Override
    public void onError(int code, String message) {
        Logger.log(this, "onError " + code + " " + message);
        controller.listener.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, String.valueOf(code), slotId);
    }

    @Override
    public void onRewardVideoCached() {
        // The load counts as done only once the video is cached, not when the ad object arrives.
        controller.listener.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, slotId);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        controller.rewardVideoAds.put(slotId, ad);
        ad.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
        ad.setDownloadListener(new RewardAppDownloadListener(this));
    }
}
