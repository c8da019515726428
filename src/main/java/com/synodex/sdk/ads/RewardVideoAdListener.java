/*
 * Handles Facebook rewarded video callbacks for one placement, forwarding events to the manager's
 * listener and queueing fill, click and reward statistics. After a close it schedules a reload
 * after the SDK's fbLoadInterval seconds, and the scheduled task moves to the UI thread before
 * loading. On any error, if Facebook rewarded video is the SDK's current rewarded platform, the
 * listener also receives a show then close pair.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.synodex.sdk.ads.util.SdkUtils;

import java.util.concurrent.TimeUnit;

class RewardVideoAdListener implements RewardedVideoAdListener {
    final String placementId;

    final FacebookAdManager manager;

    RewardVideoAdListener(FacebookAdManager manager, String placementId) {
        this.manager = manager;
        this.placementId = placementId;
    }

    public void onRewardedVideoCompleted() {
        // Completion counts as the reward, and the amount reported is always 1.
        manager.listener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO, 1);
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue();
        eventBean.adPlace = FYAdSDK.getInstance().getAdPlace();
        eventBean.showOver = 1;
        LogReporter.queueAdLog(eventBean);
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        String exception = SdkUtils.trimToEmpty(adError.getErrorMessage());
        manager.listener.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO, exception, this.placementId);
        int platform = FYAdSDK.getInstance().getRewardVideoPlatform();
        // When this platform is the one selected for rewarded video, the listener gets show then
        // close right after the error, so the flow ends as if the ad had played and closed. With
        // any other platform, only the error is reported.
        if (platform == FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue()) {
            manager.listener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO, this.placementId, new String[0]);
            manager.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO);
        }
        // A no-fill triggers an immediate loadRewardVideo(-1, placementId); other errors do not
        // reload here.
        if (adError == AdError.NO_FILL) {
            manager.loadRewardVideo(-1, placementId);
        }
    }


    @Override
    public void onAdLoaded(Ad ad) {
        manager.listener.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO, this.placementId);
        // The fill statistic has no ad place, unlike the click and reward statistics.
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue();
        eventBean.fill = 1;
        LogReporter.queueAdLog(eventBean);
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.FBADS.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue();
        eventBean.adPlace = FYAdSDK.getInstance().getAdPlace();
        eventBean.click = 1;
        LogReporter.queueAdLog(eventBean);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        manager.listener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO, this.placementId, new String[0]);
    }


    @Override
    public void onRewardedVideoClosed() {
        manager.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO);
        // The delay in seconds comes from fbLoadInterval. ScheduledRewardRetryTask then posts
        // RewardReloadOnUiTask to the activity's UI thread, which calls loadRewardVideo(-1,
        // placementId).
        manager.scheduler.schedule(new ScheduledRewardRetryTask(this), FYAdSDK.getInstance().fbLoadInterval, TimeUnit.SECONDS);
    }


}
