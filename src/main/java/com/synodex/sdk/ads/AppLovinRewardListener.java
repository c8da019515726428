/*
 * Reports a verified reward to the owning manager's callback as one rewarded-video reward with
 * amount 1. Over quota, declined, rejected and failed validation send no callback at all.
 */
package com.synodex.sdk.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

class AppLovinRewardListener implements AppLovinAdRewardListener {
    final AppLovinAdManager owner;
    AppLovinRewardListener(AppLovinAdManager owner){
        this.owner = owner;
    }
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response){
        owner.callback.onReward(FYAdSDK.AdType.REWARDVIDEO
                , FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO, 1);
    }

    //<editor-fold desc="==========未使用接口==========">
    public void userOverQuota(AppLovinAd ad, Map<String, String> response){}
    public void userDeclinedToViewAd(AppLovinAd ad){}
    public void userRewardRejected(AppLovinAd ad, Map<String, String> response){}
    public void validationRequestFailed(AppLovinAd ad, int responseCode){}
    //</editor-fold>
}
