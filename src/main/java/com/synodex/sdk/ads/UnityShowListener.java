/*
 * Receives Unity's start and finish events for one shown placement and turns them into statistics
 * and calls on the manager's listener. The placement id and index given by
 * UnityAdsManager.showPlacement decide whether events count as rewarded video or interstitial.
 */
package com.synodex.sdk.ads;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class UnityShowListener implements IShowAdListener {
    final UnityAdsManager manager;
    final String placementId;
    final int index;

    UnityShowListener(UnityAdsManager manager, String placementId, int index) {
        this.manager = manager;
        this.placementId = placementId;
        this.index = index;
    }
    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState state) {
        // The stored placementId is tested, not the callback's own placementId argument.
        if (UnityAdsManager.rewardedVideoPlacement.equalsIgnoreCase(this.placementId)) {
            // Only a COMPLETED finish gives reward 1; any other finish state gives 0. onReward is
            // called either way, and before onClose.
            int reward = state == UnityAds.FinishState.COMPLETED ? 1 : 0;
            this.manager.listener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO, reward);
            this.manager.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO);
            AdStatistics log = new AdStatistics();
            log.adPlatform = FYAdSDK.AdPlatform.UNITYADS.getValue();
            log.adType = FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO.getValue();
            log.adPlace = FYAdSDK.getInstance().getAdPlace();
            log.showOver = 1;
            LogReporter.queueAdLog(log);
        } else if (UnityAdsManager.videoPlacement.equalsIgnoreCase(this.placementId)) {
            AdStatistics log2 = new AdStatistics();
            log2.adPlatform = FYAdSDK.AdPlatform.UNITYADS.getValue();
            log2.adType = FYAdSDK.AdPlatform.UNITYADS_VIDEO.getValue();
            log2.adPlace = FYAdSDK.getInstance().getAdPlace();
            log2.showOver = 1;
            LogReporter.queueAdLog(log2);
            this.manager.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.UNITYADS_VIDEO);
        }
    }


    @Override
    public void onAdStarted(String s) {

        AdStatistics log = new AdStatistics();
        log.adPlatform = FYAdSDK.AdPlatform.UNITYADS.getValue();
        // Any placement other than the rewarded one counts as the video type here.
        if (UnityAdsManager.rewardedVideoPlacement.equalsIgnoreCase(placementId)) {
            log.adType = FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO.getValue();
        } else {
            log.adType = FYAdSDK.AdPlatform.UNITYADS_VIDEO.getValue();
        }

        log.adPlace = FYAdSDK.getInstance().getAdPlace();
        log.show = 1;
        log.index = this.index;
        LogReporter.queueAdLog(log);

        if (UnityAdsManager.rewardedVideoPlacement.equalsIgnoreCase(this.placementId)) {
            // onShow carries the Unity game id and an empty adapter-name array.
            this.manager.listener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO, FYAdSDK.unityGameId, new String[0]);
        } else {
            this.manager.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.UNITYADS_VIDEO, FYAdSDK.unityGameId, new String[0]);
        }

        // After each start, one new request is logged for each placement, the same pair that
        // loadAds queues.
        AdStatistics log2 = new AdStatistics();
        log2.adPlatform = FYAdSDK.AdPlatform.UNITYADS.getValue();
        log2.adType = FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO.getValue();
        log2.adPlace = FYAdSDK.getInstance().getAdPlace();
        log2.index = this.index;
        log2.request = 1;
        LogReporter.queueAdLog(log2);

        AdStatistics log3 = new AdStatistics();
        log3.adPlatform = FYAdSDK.AdPlatform.UNITYADS.getValue();
        log3.adType = FYAdSDK.AdPlatform.UNITYADS_VIDEO.getValue();
        log3.adPlace = FYAdSDK.getInstance().getAdPlace();
        log3.request = 1;
        log3.index = this.index;
        LogReporter.queueAdLog(log3);
    }
}
