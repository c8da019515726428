/*
 * Reports the outcome of a Vungle interstitial load. On success it queues a fill record and tells
 * the manager's listener that the ad loaded. On failure it passes the error message to onError.
 */
package com.synodex.sdk.ads;

import com.vungle.warren.LoadAdCallback;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class VungleInterstitialLoadCallback implements LoadAdCallback {

    final VungleManager adapter;

    VungleInterstitialLoadCallback(VungleManager adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoad(String id) {
        {
            // The fill record has no ad place or slot index, and the loaded id is not used.
            AdStatistics ad = new AdStatistics();
            ad.adPlatform = FYAdSDK.AdPlatform.VUNGLE.getValue();
            ad.adType = FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL.getValue();
            ad.fill = 1;
            LogReporter.queueAdLog(ad);
        }
        adapter.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL, "");
    }

    @Override
    public void onError(String id, Throwable reason) {
        // reason must be non-null, and its message may be null.
        adapter.listener.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL, reason.getMessage(), "");
    }
}
