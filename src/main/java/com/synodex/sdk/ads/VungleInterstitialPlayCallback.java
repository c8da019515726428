/*
 * Tracks one Vungle interstitial playback for a given slot. The start queues a show record with
 * that slot and notifies the listener. Both the end and a playback error send a close and load the
 * next interstitial.
 */
package com.synodex.sdk.ads;

import com.vungle.warren.PlayAdCallback;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class VungleInterstitialPlayCallback implements PlayAdCallback {

    final VungleManager adapter;
    final int slot;

    VungleInterstitialPlayCallback(VungleManager adapter, int slot) {
        this.adapter = adapter;
        this.slot = slot;
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // The view and click flags are only logged; an interstitial end gives no reward or click
        // statistic.
        Logger.logSdk(this, placementId + " " + wasSuccessfulView + " " + wasCallToActionClicked);
        adapter.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL);
        // The reload uses slot -1, not the slot this callback was created with.
        adapter.loadInterstitial(-1);
    }

    @Override
    public void onAdStart(String placementId) {
        AdStatistics ad = new AdStatistics();
        ad.adPlatform = FYAdSDK.AdPlatform.VUNGLE.getValue();
        ad.adType = FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL.getValue();
        ad.adPlace = FYAdSDK.getInstance().getAdPlace();
        ad.show = 1;
        ad.index = slot;
        LogReporter.queueAdLog(ad);
        // An empty array is passed where the ADX listeners pass a mediation adapter name.
        adapter.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL, "", new String[0]);
    }

    @Override
    public void onError(String placementId, Throwable reason) {
        Logger.logSdk(this, placementId + " " + reason.getMessage());
        adapter.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL);
        adapter.loadInterstitial(-1);
    }
}
