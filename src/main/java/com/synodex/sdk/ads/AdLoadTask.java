/*
 * Runnable that asks the manager's interstitial ad to load using the manager's shared ad request.
 */
package com.synodex.sdk.ads;

class AdLoadTask implements Runnable {
    final AdMobAdManager manager;

    AdLoadTask(AdMobAdManager manager) {
        this.manager = manager;
    }


    @Override
    public void run() {
        manager.interstitialAd.loadAd(manager.adRequest);
    }
}
