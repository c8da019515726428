package com.synodex.sdk.ads;

import com.google.android.gms.ads.reward.RewardedVideoAd;

class AdDestroyTask2 implements Runnable {
    final AdMobManager2 manager;

    AdDestroyTask2(AdMobManager2 adMobManager2) {
        this.manager = adMobManager2;
    }


    /**
     * Releases AdMob ads. It destroys the banner, drops both interstitial references, and destroys
     * each rewarded video in the map.
     */
    @Override
    public void run() {
        try {
            if (manager.bannerView != null) {
                manager.bannerView.destroy();
            }
            manager.bannerView = null;
            if (manager.videoInterstitialAd != null) {
                manager.videoInterstitialAd = null;
            }
            if (manager.interstitialAd != null) {
                manager.interstitialAd = null;
            }

            if (manager.rewardVideoAds != null) {
                // Entries with a null ad are skipped.
                for (String placementId : manager.rewardVideoAds.keySet()) {
                    RewardedVideoAd videoAd = manager.rewardVideoAds.get(placementId);
                    if (videoAd != null) {
                        videoAd.destroy(FYAdSDK.getInstance().getActivity());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
