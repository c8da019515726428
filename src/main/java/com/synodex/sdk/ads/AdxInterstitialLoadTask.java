/*
 * Loads the manager's interstitial with its shared adRequest; both must already be set, and
 * exceptions are not caught here.
 */
package com.synodex.sdk.ads;

class AdxInterstitialLoadTask implements Runnable {

    final AdxManager adapter;

    AdxInterstitialLoadTask(AdxManager adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.interstitialAd.loadAd(adapter.adRequest);
    }
}
