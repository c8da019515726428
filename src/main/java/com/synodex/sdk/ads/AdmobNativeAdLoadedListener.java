/*
 * Receives a loaded AdMob unified native ad and stores it on the manager. It then either shows the
 * ad at once as the banner or only logs a fill, and finally tells the manager's listener that the
 * banner loaded.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class AdmobNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final AdMobAdManager controller;

    AdmobNativeAdLoadedListener(AdMobAdManager controller) {
        this.controller = controller;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        try {
            controller.nativeAd = unifiedNativeAd;
            // The ad is shown at once only when the configured banner platform is the AdMob native
            // banner; otherwise it stays stored on the manager and one record with fill set to 1
            // is queued.
            if (FYAdSDK.getInstance().getBannerPlatform() == FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue()) {
                controller.showNativeBanner(-1);
            } else {
                AdStatistics adStatistics = new AdStatistics();
                adStatistics.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
                adStatistics.adType = FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue();
                adStatistics.fill = 1;
                LogReporter.queueAdLog(adStatistics);
            }
            controller.listener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
