/*
 * Runs on the UI thread and sends one interstitial load to the matching network manager, passing
 * along the slot. It compares the init task's platform id with each AdPlatform value in turn. An
 * id that matches none of them does nothing, and any exception from a manager is printed and
 * swallowed.
 */
package com.synodex.sdk.ads;

class InterstitialPlatformLoadTask implements Runnable {

    final InterstitialInitTask task;

    InterstitialPlatformLoadTask(InterstitialInitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // Matching is by int value, so the first branch whose value equals platformId wins.
            if (task.platformId == FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue()) {
                AdMobAdManager.getInstance().loadInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue()) {
                AdMobAdManager.getInstance().loadNativeInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue()) {
                AdMobAdManager.getInstance().loadVideoInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.FBADS_INTERSTITIAL.getValue()) {
                // Facebook's plain interstitial goes through initInterstitial, while its native
                // interstitial uses loadNativeInterstitial.
                FacebookAdManager.getInstance().initInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL.getValue()) {
                FacebookAdManager.getInstance().loadNativeInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.UNITYADS_VIDEO.getValue()) {
                // Unity uses the shared splash or interstitial request with mode 0, the
                // interstitial mode; RewardVideoPlatformLoadTask passes 1.
                UnityAdsManager.getInstance().loadAds(0, task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL.getValue()) {
                AppLovinAdManager.getInstance().prepareInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.VUNGLE_INTERSTITIAL.getValue()) {
                // VungleInitCallback also calls requestInterstitial, with slot -1, once Vungle
                // starts, if the manager's interstitialRequested flag is set.
                VungleManager.getInstance().requestInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue()) {
                IronSourceAdapter.getInstance().requestInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.MOPUB_INTERSTITIAL.getValue()) {
                MoPubManager.getInstance().loadInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL.getValue()) {
                TouTiaoAdManager.getInstance().loadInterstitial(task.slot);
            } else if (task.platformId == FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL.getValue()) {
                // Full-screen video takes no slot, so task.slot is ignored for this platform.
                TouTiaoAdManager.getInstance().loadFullScreenVideo();
            } else if (task.platformId == FYAdSDK.AdPlatform.ADX_INTERSTITIAL.getValue()) {
                AdxManager.getInstance().loadInterstitial(task.slot);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
