/*
 * Releases the ADX ads held by an AdxManager. The banner view is destroyed and cleared, the
 * interstitial reference is dropped, and each rewarded video in the map is destroyed against the
 * SDK's current activity.
 */
package com.synodex.sdk.ads;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Iterator;

class AdxDestroyTask implements Runnable {

    final AdxManager adapter;

    AdxDestroyTask(AdxManager adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // A single try covers every step, so an exception in the banner step skips the rest; it is
        // printed, not rethrown.
        try {
            if (adapter.bannerView != null) {
                adapter.bannerView.destroy();
            }
            adapter.bannerView = null;

            // The interstitial gets no destroy call; only its reference is cleared.
            if (adapter.interstitialAd != null) {
                adapter.interstitialAd = null;
            }

            if (adapter.rewardedVideoAds != null) {
                // Entries are destroyed but stay in the map, and null values are skipped.
                Iterator<String> placements = adapter.rewardedVideoAds.keySet().iterator();
                while (placements.hasNext()) {
                    String placement = placements.next();
                    RewardedVideoAd rewardInstance = adapter.rewardedVideoAds.get(placement);
                    if (rewardInstance != null) {
                        rewardInstance.destroy(FYAdSDK.getInstance().getActivity());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
