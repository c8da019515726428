package com.synodex.sdk.ads;

class VideoInterstitialLoadTask implements Runnable {
    final AdMobAdManager owner;
    VideoInterstitialLoadTask(AdMobAdManager owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        // Loads the video interstitial with the shared request.
        owner.videoInterstitialAd.loadAd(owner.adRequest);
    }
}
