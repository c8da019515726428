/*
 * Releases every ad object a FacebookAdManager holds (the native banner, current native ad,
 * interstitial, each rewarded video in its map, the native interstitial and the banner), skipping
 * any that are null.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.RewardedVideoAd;

class AdDestroyTask implements Runnable {
    final FacebookAdManager owner;
    AdDestroyTask(FacebookAdManager owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        // One try covers all the destroy calls, so an exception from any of them skips the calls
        // after it and is only printed.
        try {
            if(owner.nativeBannerAd!=null)
                owner.nativeBannerAd.destroy();
            if(owner.currentAd!=null)
                owner.currentAd.destroy();
            if(owner.interstitialAd!=null)
                owner.interstitialAd.destroy();
            if (owner.rewardedVideoAds != null) {
                for (String key : owner.rewardedVideoAds.keySet()) {
                    RewardedVideoAd ad = owner.rewardedVideoAds.get(key);
                    if (ad != null)
                        ad.destroy();
                }
            }
            if(owner.nativeInterstitialAd!=null)
                owner.nativeInterstitialAd.destroy();
            if(owner.bannerAd!=null)
                owner.bannerAd.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
