/*
 * Relays AdMob native banner events to the SDK. A click queues a statistics record. A load failure
 * or the user leaving the app is passed to the manager's listener, and leaving the app also asks
 * the manager to refresh the banner. The remaining callbacks do nothing.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.google.android.gms.ads.AdListener;

class AdMobNativeBannerListener extends AdListener {
    final AdMobAdManager controller;

    AdMobNativeBannerListener(AdMobAdManager controller) {
        this.controller = controller;
    }

    @Override
    public void onAdClicked() {
        // Each click queues one record with click set to 1, tagged with the AdMob platform, the
        // native-banner type and the current ad place.
        AdStatistics adStatistics = new AdStatistics();
        adStatistics.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        adStatistics.adType = FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue();
        adStatistics.adPlace = FYAdSDK.getInstance().getAdPlace();
        adStatistics.click = 1;
        LogReporter.queueAdLog(adStatistics);
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        controller.listener.onError(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER, String.valueOf(errorCode), "");
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdLeftApplication() {
        controller.listener.onClick(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER, "");
        controller.refreshNativeBanner(-1);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }
}
