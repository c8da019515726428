/*
 * Reports a Vungle rewarded-video load for one placement. On success it queues a fill record and
 * sends onLoaded with that placement. On failure it sends onError with the same placement.
 */
package com.synodex.sdk.ads;

import com.vungle.warren.LoadAdCallback;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class VungleRewardLoadCallback implements LoadAdCallback {

    final VungleManager adapter;
    final String placement;

    VungleRewardLoadCallback(VungleManager adapter, String placement) {
        this.adapter = adapter;
        this.placement = placement;
    }

    @Override
    public void onAdLoad(String id) {
        {
            AdStatistics ad = new AdStatistics();
            ad.adPlatform = FYAdSDK.AdPlatform.VUNGLE.getValue();
            ad.adType = FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO.getValue();
            // The fill record carries neither ad place nor slot.
            ad.fill = 1;
            LogReporter.queueAdLog(ad);
        }

        adapter.listener.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO, placement);
    }

    @Override
    public void onError(String id, Throwable reason) {
        // The throwable's full toString, class name included, is sent as the error text; the
        // interstitial load callback sends only the message.
        adapter.listener.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.VUNGLE_REWARDVIDEO, reason.toString(), placement);
    }
}
