/*
 * Starts the banner load for one ad platform. The BannerInitTask supplies platformId and slot, and
 * the matching manager singleton receives the slot. Platforms use different entry points (load,
 * init or create), and an id that matches no branch loads nothing.
 */
package com.synodex.sdk.ads;

class BannerPlatformLoadTask implements Runnable {
    final BannerInitTask task;

    BannerPlatformLoadTask(BannerInitTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        try {
            // Each branch compares against the enum's getValue(), so task.platformId must hold
            // that numeric value, not an ordinal.
            if (task.platformId == FYAdSDK.AdPlatform.ADMOB_BANNER.getValue()) {
                AdMobAdManager.getInstance().loadBanner(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue()) {
                AdMobAdManager.getInstance().loadNativeBanner(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue()) {
                FacebookAdManager.getInstance().loadNativeBanner(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.FBADS_BANNER.getValue()) {
                FacebookAdManager.getInstance().initBanner(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.APPLOVIN_BANNER.getValue()) {
                AppLovinAdManager.getInstance().createBanner(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.MOPUB_BANNER.getValue()) {
                MoPubManager.getInstance().loadBanner(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.TTSDK_BANNER.getValue()) {
                TouTiaoAdManager.getInstance().initBanner(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.ADX_BANNER.getValue()) {
                AdxManager.getInstance().loadBanner(task.slot);
            }
        } catch (Exception ex) {
            // Exceptions from any manager are printed and swallowed, so they do not escape run().
            ex.printStackTrace();
        }
    }
}
