/*
 * Runs on the UI thread and picks the rewarded-video load call for the init task's platform id.
 * Most managers receive both slot and placement. Ids that match no branch do nothing, and
 * exceptions are printed and swallowed.
 */
package com.synodex.sdk.ads;

class RewardVideoPlatformLoadTask implements Runnable {

    final RewardVideoInitTask task;

    RewardVideoPlatformLoadTask(RewardVideoInitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (task.platformId == FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue()) {
                FacebookAdManager.getInstance().loadRewardVideo(task.slot, task.placement);
            } else if (task.platformId == FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO.getValue()) {
                // Unity receives only the slot, with mode 1; the placement is not passed.
                UnityAdsManager.getInstance().loadAds(1, task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue()) {
                AdMobAdManager.getInstance().loadRewardVideo(task.slot, task.placement);
            } else if (task.platformId == FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue()) {
                AppLovinAdManager.getInstance().loadRewardVideo(task.slot, task.placement);
            } else if (task.platformId == FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO.getValue()) {
                // VungleInitCallback calls this same loadRewardVideo, with slot -1 and the
                // configured Vungle id, when the manager's rewardRequested flag is set.
                VungleManager.getInstance().loadRewardVideo(task.slot, task.placement);
            } else if (task.platformId == FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue()) {
                IronSourceAdapter.getInstance().requestRewardedVideo(task.slot, task.placement);
            } else if (task.platformId == FYAdSDK.AdPlatform.MOPUB_REWARDVIDEO.getValue()) {
                MoPubManager.getInstance().loadRewardVideo(task.slot, task.placement);
            } else if (task.platformId == FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO.getValue()) {
                // TouTiao receives only the placement; the slot is dropped.
                TouTiaoAdManager.getInstance().loadRewardVideo(task.placement);
            } else if (task.platformId == FYAdSDK.AdPlatform.ADX_REWARDVIDEO.getValue()) {
                AdxManager.getInstance().loadRewardVideo(task.slot, task.placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
