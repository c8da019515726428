package com.synodex.sdk.ads;

class AdLoadTask implements Runnable {
    final AdMobManager2 manager;

    AdLoadTask(AdMobManager2 adMobManager2) {
        this.manager = adMobManager2;
    }


    /**
     * Reuses the manager's stored request. Both fields must be set before this runs.
     */
    @Override
    public void run() {
        manager.interstitialAd.loadAd(manager.adRequest);
    }
}
