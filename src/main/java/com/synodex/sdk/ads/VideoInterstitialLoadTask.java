package com.synodex.sdk.ads;

class VideoInterstitialLoadTask implements Runnable {
    final AdMobManager2 owner;
    VideoInterstitialLoadTask(AdMobManager2 owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        // Loads the video interstitial with the shared request.
        owner.videoInterstitialAd.loadAd(owner.adRequest);
    }
}
