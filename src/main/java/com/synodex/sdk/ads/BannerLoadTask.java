package com.synodex.sdk.ads;

/**
 * Runnable so the native banner load with the shared request can be posted.
 */
class BannerLoadTask implements Runnable {

    final AdMobManager2 controller;

    BannerLoadTask(AdMobManager2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.bannerLoader.loadAd(controller.adRequest);
    }
}
