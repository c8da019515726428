package com.synodex.sdk.ads;

import com.applovin.adview.AppLovinIncentivizedInterstitial;

import java.util.Iterator;

 class AppLovinCleanupTask implements Runnable {

    final AppLovinAdManager owner;

    AppLovinCleanupTask(AppLovinAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {

            if (owner.incentivizedInterstitial != null) {
                owner.incentivizedInterstitial.destroy();
                owner.incentivizedInterstitial = null;
            }
            owner.bannerLoadListener = null;
            owner.bannerClickListener = null;
            if (owner.incentivizedAds != null) {
                Iterator<String> iter = owner.incentivizedAds.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    AppLovinIncentivizedInterstitial incInter = owner.incentivizedAds.get(key);
                    incInter.destroy();
                }
                owner.incentivizedAds.clear();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
