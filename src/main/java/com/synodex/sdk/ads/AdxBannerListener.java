/*
 * Google Mobile Ads banner listener for AdxManager. It forwards load failures, loads and
 * app-leaving clicks to the manager's AdEventListener, and queues fill and click records through
 * LogReporter. After a load it re-displays the banner only when ADX is the SDK's selected banner
 * platform. It also writes AdxManager's static lastLoadTime and loadCount, which all instances
 * share.
 */
package com.synodex.sdk.ads;

import com.google.android.gms.ads.AdListener;
import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class AdxBannerListener extends AdListener {
    final AdxManager manager;

    AdxBannerListener(AdxManager manager) {
        this.manager = manager;
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
        // The numeric error code is sent as its decimal string; nothing is queued to LogReporter
        // on failure, unlike opens and loads.
        manager.listener.onError(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADX_BANNER, String.valueOf(errorCode), "");
    }

    /**
     * Leaving the app is reported through onClick, and the banner is shown again at index -1.
     */
    public void onAdLeftApplication() {
        manager.listener.onClick(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADX_BANNER, "");
        manager.requestBanner(-1);
    }

    public void onAdOpened() {
        // Opening the ad is recorded as a click (click = 1) tagged with the SDK's current ad
        // place; no index is set on this record.
        AdStatistics adLog = new AdStatistics();
        adLog.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
        adLog.adType = FYAdSDK.AdPlatform.ADX_BANNER.getValue();
        adLog.adPlace = FYAdSDK.getInstance().getAdPlace();
        adLog.click = 1;
        LogReporter.queueAdLog(adLog);
    }

    public void onAdLoaded() {
        AdStatistics adLog = new AdStatistics();
        adLog.adPlatform = FYAdSDK.AdPlatform.ADX.getValue();
        adLog.adType = FYAdSDK.AdPlatform.ADX_BANNER.getValue();
        adLog.fill = 1;
        LogReporter.queueAdLog(adLog);
        // The fill is always logged, but the banner is only refreshed when the SDK's banner
        // platform value equals ADX_BANNER's.
        if (FYAdSDK.getInstance().getBannerPlatform() == FYAdSDK.AdPlatform.ADX_BANNER.getValue()) {
            manager.refreshBanner(-1);
        }
        // A successful load resets the shared load count to 1 and stamps the time for
        // AdxManager's throttling.
        AdxManager.lastLoadTime = System.currentTimeMillis();
        AdxManager.loadCount = 1;
        manager.listener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADX_BANNER, "");
    }
}
