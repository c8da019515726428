/*
 * Forwards AppLovin rewarded-ad display events to the owner's callback; only hiding is reported,
 * as a rewarded-video close.
 */
package com.synodex.sdk.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinDisplayListener implements AppLovinAdDisplayListener {
    final AppLovinAdManager owner;
    AppLovinDisplayListener(AppLovinAdManager owner){
        this.owner = owner;
    }
    public void adDisplayed(AppLovinAd ad){}

    public void adHidden(AppLovinAd ad){
        owner.callback.onClose(FYAdSDK.AdType.REWARDVIDEO,
                FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO);
    }
}
