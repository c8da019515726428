package com.synodex.sdk.ads;

class VideoInterstitialLoadTask implements Runnable {
    final AdMobManager2 owner;
    VideoInterstitialLoadTask(AdMobManager2 owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        // Loads with the same loader and request that InterstitialLoadTask uses.
        owner.adLoader.loadAd(owner.adRequest);
    }
}
