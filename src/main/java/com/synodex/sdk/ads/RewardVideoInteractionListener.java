/*
 * Forwards a reward video ad's interaction events to the manager's listener, using the slot id
 * held by the load listener that created it. It also starts a new load of that same slot after a
 * bar click or a close.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    final RewardVideoLoadListener loader;

    RewardVideoInteractionListener(RewardVideoLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        loader.controller.listener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, loader.slotId, new String[]{""});
    }

    @Override
    public void onAdVideoBarClick() {
        loader.controller.loadRewardVideo(loader.slotId);
    }

    @Override
    public void onAdClose() {
        Logger.log(this, "onAdClose");

        loader.controller.loadRewardVideo(loader.slotId);
    }

    @Override
    public void onVideoComplete() {
        Logger.log(this, "onVideoComplete");

        // Completion is what grants the reward, with a fixed amount of 1, and it also sends the
        // listener's close event; onAdClose itself only logs and reloads.
        loader.controller.listener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, 1);
        loader.controller.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO);
    }

    @Override
    public void onVideoError() {
        loader.controller.listener.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, "", loader.slotId);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        // The verification result is only logged; the amount and name do not affect the reward
        // reported on completion.
        Logger.log(this, "onRewardVerify");

        Logger.log(this, "rewardVerify " + rewardVerify);
    }

    @Override
    public void onSkippedVideo() {
        loader.controller.listener.onSkipped(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO);
    }
}
