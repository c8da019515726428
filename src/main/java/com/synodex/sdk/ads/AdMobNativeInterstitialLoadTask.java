package com.synodex.sdk.ads;

/**
 * Runnable so the native interstitial load can be posted or scheduled. It always uses the shared
 * request.
 */
class AdMobNativeInterstitialLoadTask implements Runnable {

    final AdMobAdManager controller;

    AdMobNativeInterstitialLoadTask(AdMobAdManager controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // adLoader must exist; loadNativeInterstitial builds it before posting this task.
        controller.adLoader.loadAd(controller.adRequest);
    }
}
