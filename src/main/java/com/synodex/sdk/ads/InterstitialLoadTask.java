package com.synodex.sdk.ads;

//加载插屏广告
class InterstitialLoadTask implements Runnable {
    final AdMobManager2 owner;
    InterstitialLoadTask(AdMobManager2 owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        // Loads with the shared adLoader and request, the same pair the video interstitial task
        // uses.
        owner.adLoader.loadAd(owner.adRequest);
    }
}
