/*
 * Keeps a loaded AdMob unified native ad as the owner's nativeAd once the owner's adLoader has
 * finished, then queues a fill record and reports the native interstitial as loaded.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

//载入原生监听
class UnifiedNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final AdMobAdManager owner;
    UnifiedNativeLoadedListener(AdMobAdManager owner){
        this.owner=owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Ads delivered while the loader still reports loading are neither stored nor reported.
        if (owner.adLoader.isLoading()) {
            // The AdLoader is still loading ads.
        } else {
            // The AdLoader has finished loading ads.
            owner.nativeAd =unifiedNativeAd;
            AdStatistics stat = new AdStatistics();
            stat.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
            stat.adType = FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue();
            stat.fill = 1;
            LogReporter.queueAdLog(stat);
            owner.listener.onLoaded( FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL,"");
        }
    }
}
