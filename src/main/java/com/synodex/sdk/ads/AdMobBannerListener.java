/*
 * Receives banner callbacks from the Google ads library and turns them into calls on the manager's
 * listener plus queued statistics records. A successful load records a fill and shows the banner
 * only when the SDK's chosen banner platform is this one. It also resets the manager's static load
 * time and count. Leaving the app reports a click and starts a fresh banner load.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;
import com.google.android.gms.ads.AdListener;

class AdMobBannerListener extends AdListener {
    final AdMobAdManager manager;

    AdMobBannerListener(AdMobAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // The numeric error code is passed in its string form, with an empty placement id.
        manager.listener.onError(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_BANNER, String.valueOf(error), "");
    }

    @Override
    public void onAdLeftApplication() {
        manager.listener.onClick(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_BANNER, "");
        // A new banner is requested right after the click, with -1 as the argument.
        manager.loadBanner(-1);
    }

    @Override
    public void onAdOpened() {
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.ADMOB_BANNER.getValue();
        eventBean.adPlace = FYAdSDK.getInstance().getAdPlace();
        eventBean.click = 1;
        LogReporter.queueAdLog(eventBean);
    }

    @Override
    public void onAdLoaded() {
        AdStatistics eventBean = new AdStatistics();
        eventBean.adPlatform = FYAdSDK.AdPlatform.ADMOB.getValue();
        eventBean.adType = FYAdSDK.AdPlatform.ADMOB_BANNER.getValue();
        eventBean.fill = 1;
        LogReporter.queueAdLog(eventBean);
        // Loading does not imply display: the banner is shown only if AdMob banner is the platform
        // currently selected for banners.
        if (FYAdSDK.getInstance().getBannerPlatform() == FYAdSDK.AdPlatform.ADMOB_BANNER.getValue()) {
            manager.showBanner(-1);
        }
        // Both fields are static, so one time and one count are shared by every manager instance;
        // the count goes back to 1 after each success.
        AdMobAdManager.lastLoadTime = System.currentTimeMillis();
        AdMobAdManager.loadCount = 1;
        manager.listener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_BANNER, "");
    }

}
