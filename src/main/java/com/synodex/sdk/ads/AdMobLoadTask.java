/*
 * Runnable that loads the owner's interstitialAd with its stored adRequest, so both must be set
 * before it runs.
 */
package com.synodex.sdk.ads;

class AdMobLoadTask implements Runnable {
    final AdMobAdManager owner;
    AdMobLoadTask(AdMobAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.interstitialAd.loadAd(owner.adRequest);
    }
}
