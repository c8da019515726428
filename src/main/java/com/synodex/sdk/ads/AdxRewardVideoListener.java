/*
 * Relays events from one ADX rewarded video, tied to its ad unit id, to the AdxManager's listener.
 * It also queues statistics records for fill, click and finished views. On close, a
 * RewardCloseTask posted to the UI thread requests the same ad object again for the same unit id.
 */
package com.synodex.sdk.ads;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class AdxRewardVideoListener implements RewardedVideoAdListener {

    final AdxManager adapter;
    final String adUnitId;
    final RewardedVideoAd rewardedAd;

    AdxRewardVideoListener(AdxManager adapter, String adUnitId, RewardedVideoAd rewardedAd) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The reward amount is always 1; the RewardItem's type and amount are not read.
        adapter.listener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADX_REWARDVIDEO, 1);

        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADX_REWARDVIDEO.getValue();
        stats.adPlace = FYAdSDK.getInstance().getAdPlace();
        stats.showOver = 1;
        LogReporter.queueAdLog(stats);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        adapter.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADX_REWARDVIDEO);

        // The reload runs through the activity's UI thread, not inside this callback.
        FYAdSDK.getInstance().getActivity().runOnUiThread(new RewardCloseTask(this));
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        adapter.listener.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADX_REWARDVIDEO,
                String.valueOf(errorCode), adUnitId);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app is reported both as the listener's click and as a click statistic.
        adapter.listener.onClick(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADX_REWARDVIDEO, adUnitId);

        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
        stats.adType = FYAdSDK.AdPlatform.ADX_REWARDVIDEO.getValue();
        stats.adPlace = FYAdSDK.getInstance().getAdPlace();
        stats.click = 1;
        LogReporter.queueAdLog(stats);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Unlike the interstitial listener, here the listener hears of the load before the fill
        // record is queued.
        adapter.listener.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADX_REWARDVIDEO, adUnitId);
        {
            AdStatistics ad = new AdStatistics();
            ad.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
            ad.adType = FYAdSDK.AdPlatform.ADX_REWARDVIDEO.getValue();
            ad.adPlace = FYAdSDK.getInstance().getAdPlace();
            ad.fill = 1;
            LogReporter.queueAdLog(ad);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {
        // Show is reported when the video starts; the opened and completed events send nothing.
        adapter.listener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADX_REWARDVIDEO, adUnitId,
                new String[]{rewardedAd.getMediationAdapterClassName()});
    }
}
