package com.synodex.sdk.ads;

class InterstitialReloadTask implements Runnable {
    final FbInterstitialListener manager;

    InterstitialReloadTask(FbInterstitialListener interstitialAdListener) {
        this.manager = interstitialAdListener;
    }

    /**
     * Scheduled from the dismiss callback. It reloads the Facebook interstitial with -1.
     */
    @Override
    public void run() {
        manager.manager.loadInterstitial(-1);
    }
}
