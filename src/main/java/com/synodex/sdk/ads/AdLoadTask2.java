package com.synodex.sdk.ads;

/**
 * Runnable so the native interstitial load can be posted or scheduled. It always uses the shared
 * request.
 */
class AdLoadTask2 implements Runnable {

    final AdMobManager2 controller;

    AdLoadTask2(AdMobManager2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.adLoader.loadAd(controller.adRequest);
    }
}
