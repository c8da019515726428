/*
 * Receives one interstitial request's result: on success it stores the ad, logs a fill and reports
 * onLoaded; on failure it reports onError with the code as text.
 */
package com.synodex.sdk.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class InterstitialLoadListener implements AppLovinAdLoadListener {

  final AppLovinAdManager manager;

  InterstitialLoadListener(AppLovinAdManager m) {
    manager = m;
  }

  @Override
  public void adReceived(final AppLovinAd ad) {
    // Stored before onLoaded fires, so a show started from that callback finds the ad.
    manager.interstitialAd = ad;

    // log that interstitial has been filled.
    AdStatistics as = new AdStatistics();
    as.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
    as.adType = FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL.getValue();
    as.fill = 1;
    LogReporter.queueAdLog(as);

    manager.callback.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL, "");
  }

  @Override
  public void failedToReceiveAd(int errorCode) {
    manager.callback.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.APPLOVIN_INTERSTITIAL, String.valueOf(errorCode), "");
  }
}
