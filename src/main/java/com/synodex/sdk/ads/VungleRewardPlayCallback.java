/*
 * Tracks one Vungle rewarded-video playback. The start queues a show record with the slot and
 * notifies the listener. At the end, Vungle's view and click flags decide the reward and
 * statistics, then a close is sent and the next video loads for the same slot and placement.
 */
package com.synodex.sdk.ads;

import com.vungle.warren.PlayAdCallback;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class VungleRewardPlayCallback implements PlayAdCallback {

    final VungleManager adapter;
    final int slot;
    final String adUnitId;

    VungleRewardPlayCallback(VungleManager adapter, int slot, String adUnitId) {
        this.adapter = adapter;
        this.slot = slot;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        Logger.logSdk(this, placementId + " " + wasSuccessfulView + " " + wasCallToActionClicked);
        // Example: an end with wasSuccessfulView false and the click flag true logs a click but
        // gives no reward and no showOver record; true and false gives a reward of 1 and a
        // showOver record.
        if (wasSuccessfulView) {

            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.VUNGLE.getValue();
            stats.adType = FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.showOver = 1;
            LogReporter.queueAdLog(stats);

            adapter.listener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO, 1);
        }
        // A click here is logged only as a statistic; the listener gets no onClick.
        if (wasCallToActionClicked) {
            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.VUNGLE.getValue();
            stats.adType = FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.click = 1;
            LogReporter.queueAdLog(stats);
        }
        // The close is sent after the reward and click handling, whatever the flags.
        adapter.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO);
        // Unlike the interstitial callback, the reload keeps this callback's slot and ad unit id.
        adapter.loadRewardVideo(slot, adUnitId);
    }

    @Override
    public void onAdStart(String placementId) {
        AdStatistics ad = new AdStatistics();
        ad.adPlatform = FYAdSDK.AdPlatform.VUNGLE.getValue();
        ad.adType = FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO.getValue();
        ad.adPlace = FYAdSDK.getInstance().getAdPlace();
        ad.show = 1;
        ad.index = slot;
        LogReporter.queueAdLog(ad);
        adapter.listener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO, adUnitId, new String[0]);
    }

    @Override
    public void onError(String placementId, Throwable reason) {
        // A playback error sends a close but, unlike onAdEnd, starts no reload and grants no
        // reward.
        Logger.logSdk(this, placementId + " " + reason.getMessage());
        adapter.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO);
    }


}
