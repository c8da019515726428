/*
 * Follows playback of one AppLovin rewarded video for a placement. When playback starts, it
 * reports onShow to the owner's callback and queues a show statistic. When playback ends, it calls
 * the owner's loadRewardVideo with the stored index and placement so the next ad is prepared.
 */
package com.synodex.sdk.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class AppLovinVideoListener implements AppLovinAdVideoPlaybackListener {
    final AppLovinAdManager owner;
    final String placement;
    final int adIndex;
    AppLovinVideoListener(AppLovinAdManager owner, String placement, int adIndex){
        this.owner = owner;
        this.placement = placement;
        this.adIndex = adIndex;
    }
    /**
     * The statistics carry the SDK's current adPlace, not the stored placement, and never adIndex;
     * the index is used only for the reload.
     */
    public void videoPlaybackBegan(AppLovinAd ad){
        owner.callback.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO, placement, new String[0]);
        AdStatistics stats = new AdStatistics();
        stats.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
        stats.adType = FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue();
        stats.adPlace = FYAdSDK.getInstance().getAdPlace();
        stats.show = 1;
        LogReporter.queueAdLog(stats);
    }
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched){
        // Only a fully watched video logs showOver; a reload is started either way.
        if(fullyWatched){
            AdStatistics stats = new AdStatistics();
            stats.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
            stats.adType = FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue();
            stats.adPlace = FYAdSDK.getInstance().getAdPlace();
            stats.showOver = 1;
            LogReporter.queueAdLog(stats);
        }
        owner.loadRewardVideo(adIndex, placement);
    }
}
