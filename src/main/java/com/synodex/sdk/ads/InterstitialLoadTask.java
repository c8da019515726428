package com.synodex.sdk.ads;

//加载插屏广告
class InterstitialLoadTask implements Runnable {
    final AdMobAdManager owner;
    InterstitialLoadTask(AdMobAdManager owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        // Reloads the native interstitial with the shared adLoader and request.
        owner.adLoader.loadAd(owner.adRequest);
    }
}
