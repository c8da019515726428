/*
 * Maps mediated IronSource rewarded-video events for an IronSourceManager onto its FYAdSDK
 * callback and LogReporter, tagging shows and failures with the placement it was built with.
 * Opening reports onShow and queues a show entry. A reward reports onReward and queues a showOver
 * entry. Clicks are only counted, and availability, start and end events are ignored.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

class IronSourceRewardedCallback implements RewardedVideoListener {
    final IronSourceManager manager;
    final String placement;
    IronSourceRewardedCallback(IronSourceManager manager, String placement) {
        this.manager = manager;
        this.placement = placement;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdOpened() {
        manager.callback.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, placement);
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.IRONSOURCE.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue());
        statistics.adPlace = FYAdSDK.getInstance().getAdPlace();
        statistics.show = 1;
        LogReporter.queueAdLog(statistics);
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Unlike the interstitial close, no new load is requested here.
        manager.callback.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO);
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The reward amount is always 1; the Placement parameter, which shadows the placement
        // field inside this method, is not read.
        manager.callback.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, 1);
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.IRONSOURCE.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue());
        statistics.adPlace = FYAdSDK.getInstance().getAdPlace();
        statistics.showOver = 1;
        LogReporter.queueAdLog(statistics);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        // this.placement is the string from the constructor, sent as the error's extra field.
        manager.callback.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, String.valueOf(ironSourceError.getErrorMessage()), this.placement);
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        // The Placement parameter shadows the field here too; only a click entry is queued.
        AdStatistics statistics = new AdStatistics();
        statistics.adPlatform = (FYAdSDK.AdPlatform.IRONSOURCE.getValue());
        statistics.adType = (FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue());
        statistics.adPlace = FYAdSDK.getInstance().getAdPlace();
        statistics.click = 1;
        LogReporter.queueAdLog(statistics);
    }
}
