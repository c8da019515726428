/*
 * Scheduled runnable that reloads the Facebook interstitial by calling loadInterstitial(-1) on the
 * listener's manager.
 */
package com.synodex.sdk.ads;

class InterstitialReloadTask implements Runnable {
    final FbInterstitialListener listener;

    InterstitialReloadTask(FbInterstitialListener interstitialAdListener) {
        this.listener = interstitialAdListener;
    }

    @Override
    public void run() {
        listener.manager.loadInterstitial(-1);
    }
}
