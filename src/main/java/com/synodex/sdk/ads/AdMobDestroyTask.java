/*
 * Releases the manager's AdMob ads. It destroys and clears the banner view and drops both
 * interstitial references. It then destroys each rewarded video ad in the map against the current
 * activity. Exceptions are printed and swallowed.
 */
package com.synodex.sdk.ads;

import com.google.android.gms.ads.reward.RewardedVideoAd;

class AdMobDestroyTask implements Runnable {
    final AdMobAdManager manager;

    AdMobDestroyTask(AdMobAdManager manager) {
        this.manager = manager;
    }


    @Override
    public void run() {
        try {
            if (manager.bannerView != null) {
                manager.bannerView.destroy();
            }
            // Cleared even when it was already null, so later code always finds no banner view.
            manager.bannerView = null;
            if (manager.videoInterstitialAd != null) {
                manager.videoInterstitialAd = null;
            }
            if (manager.interstitialAd != null) {
                manager.interstitialAd = null;
            }

            if (manager.rewardVideoAds != null) {
                // Entries with a null value are skipped; the map itself is neither cleared nor
                // replaced.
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
