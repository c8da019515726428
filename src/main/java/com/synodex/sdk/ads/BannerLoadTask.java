package com.synodex.sdk.ads;

/**
 * Runnable so the native banner load with the shared request can be posted.
 */
class BannerLoadTask implements Runnable {

    final AdMobAdManager controller;

    BannerLoadTask(AdMobAdManager controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.bannerLoader.loadAd(controller.adRequest);
    }
}
