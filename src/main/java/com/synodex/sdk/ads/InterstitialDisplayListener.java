/*
 * Turns AppLovin interstitial display events into SDK callbacks: a show records the platform and
 * reports onShow, and a hide reports onClose and starts loading the next interstitial.
 */
package com.synodex.sdk.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class InterstitialDisplayListener implements AppLovinAdDisplayListener {

  final AppLovinAdManager manager;

  InterstitialDisplayListener(AppLovinAdManager m) {
    manager = m;
  }

  @Override
  public void adDisplayed(AppLovinAd appLovinAd) {
    FYAdSDK.getInstance().setInterstitialPlatform(FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL.getValue());
    manager.callback.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL, "", new String[0]);
  }

  @Override
  public void adHidden(AppLovinAd appLovinAd) {
    manager.callback.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL);
    // loadInterstitial skips the request if reset has cleared interstitialEnabled.
    manager.loadInterstitial(-1);
  }
}
