package com.synodex.sdk.ads;

/**
 * Starts an ADX banner load using the manager's prepared request, which must not be null.
 */
class ShowBannerTask implements Runnable {
    final AdMobManager manager;

    ShowBannerTask(AdMobManager manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        this.manager.bannerView.loadAd(this.manager.adRequest);
    }
}
