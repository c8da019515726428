/*
 * Handles rewarded video callbacks from the Google ads library for one placement. Each event goes
 * to the owning manager's listener tagged with that placement id, and statistics are queued for
 * fills, clicks and earned rewards. After the ad closes, the listener asks the owner to request
 * the same rewarded ad again, so the placement reloads after every view.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class AdMobRewardListener implements RewardedVideoAdListener {
    final String placementId;
    /**
     * The same ad object is passed back to requestRewardVideo on close and supplies the mediation
     * adapter name on start.
     */
    final RewardedVideoAd rewardedAd;
    final AdMobAdManager owner;

    AdMobRewardListener(AdMobAdManager manager, String placementId, RewardedVideoAd rewardedVideoAd) {
        this.owner = manager;
        this.placementId = placementId;
        this.rewardedAd = rewardedVideoAd;
    }

    public void onRewarded(RewardItem rewardItem) {
        // The amount reported to the listener is always 1, whatever the reward item holds; the
        // statistic is recorded with showOver set.
        owner.listener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO, 1);
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue();
        eventBean.adPlace = FYAdSDK.getInstance().getAdPlace();
        eventBean.showOver = 1;
        LogReporter.queueAdLog(eventBean);
    }

    public void onRewardedVideoStarted() {
        // The listener's show event fires when playback starts, not when the ad opens, since
        // onRewardedVideoAdOpened does nothing.
        owner.listener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO,
                placementId, new String[]{rewardedAd.getMediationAdapterClassName()});
    }

    public void onRewardedVideoAdOpened() {
    }


    public void onRewardedVideoAdLoaded() {
        owner.listener.onLoaded(FYAdSDK.AdType.REWARDVIDEO,
                FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO, placementId);
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue();
        eventBean.adPlace = FYAdSDK.getInstance().getAdPlace();
        eventBean.fill = 1;
        LogReporter.queueAdLog(eventBean);
    }

    public void onRewardedVideoCompleted() {
    }

    public void onRewardedVideoAdClosed() {
        // Close is reported before the reload request, which passes -1 as the second argument and
        // keeps this placement id.
        owner.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO);
        owner.requestRewardVideo(rewardedAd, -1, placementId);
    }

    /**
     * Leaving the app counts as the click, both for the listener and for the queued statistic.
     */
    public void onRewardedVideoAdLeftApplication() {
        owner.listener.onClick(FYAdSDK.AdType.REWARDVIDEO,
                FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO, placementId);
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue();
        eventBean.adPlace = FYAdSDK.getInstance().getAdPlace();
        eventBean.click = 1;
        LogReporter.queueAdLog(eventBean);
    }

    /**
     * A failed load is only reported, with the code as a string; no reload is started here.
     */
    public void onRewardedVideoAdFailedToLoad(int error) {
        owner.listener.onError(FYAdSDK.AdType.REWARDVIDEO,
                FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO, String.valueOf(error), placementId);
    }
}
