/*
 * Maps a shown reward video's events to the manager's callback for the ad's code id. Completing
 * the video reports a reward of 1 and then a close. Closing the ad or tapping its video bar loads
 * a new ad for the same code id. Show, error and skip are forwarded, and reward verification is
 * only logged.
 */
package com.synodex.sdk.ads;

import com.ss.union.sdk.ad.type.LGRewardVideoAd;

//广告交互监听
class TTRewardInteractionCallback implements LGRewardVideoAd.InteractionCallback {
    final TTRewardLoadListener owner;
    TTRewardInteractionCallback(TTRewardLoadListener owner){
        this.owner = owner;
    }
    @Override
    public void onAdShow() {
        owner.manager.callback.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, owner.codeId, "");
    }

    @Override
    public void onAdVideoBarClick() {
        owner.manager.loadRewardVideo(owner.codeId);
    }

    @Override
    public void onAdClose() {
        Logger.log(this,"onAdClose");
        owner.manager.loadRewardVideo(owner.codeId);
    }

    @Override
    public void onVideoComplete() {
        Logger.log(this,"onVideoComplete");
        // The reward is reported when the video completes rather than from onRewardVerify, always
        // with an amount of 1.
        owner.manager.callback.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, 1);
        owner.manager.callback.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO);
    }

    @Override
    public void onVideoError() {
        owner.manager.callback.onError(FYAdSDK.AdType.REWARDVIDEO,FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO,"",owner.codeId);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        Logger.log(this,"onRewardVerify");
        Logger.log(this,"rewardVerify "+rewardVerify);
    }

    @Override
    public void onSkippedVideo() {
        owner.manager.callback.onSkipped(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO);
    }
}
