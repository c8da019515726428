/*
 * Runnable that loads the ADX manager's banner view with the manager's shared ad request.
 */
package com.synodex.sdk.ads;

class AdxBannerLoadTask implements Runnable {
    final AdxManager manager;

    AdxBannerLoadTask(AdxManager manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        this.manager.bannerView.loadAd(this.manager.adRequest);
    }
}
