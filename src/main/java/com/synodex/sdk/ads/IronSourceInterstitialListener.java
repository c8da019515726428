/*
 * Maps ironSource demand-only interstitial events onto the SDK listener held by the
 * IronSourceDemandOnlyAds manager. Load and show failures both become onError with the ironSource
 * error message. A successful show records the platform and reports onShow, a close reports
 * onClose and requests the next interstitial, and a click is only logged. Readiness is only logged
 * here; IronSourceReadyCheckTask reports onLoaded.
 */
package com.synodex.sdk.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class IronSourceInterstitialListener implements ISDemandOnlyInterstitialListener {

  final IronSourceDemandOnlyAds manager;

  IronSourceInterstitialListener(IronSourceDemandOnlyAds m) {
    manager = m;
  }

  @Override
  public void onInterstitialAdReady(String s) {
    Logger.log(this, s);
  }

  @Override
  public void onInterstitialAdLoadFailed(String s, IronSourceError ironSourceError) {
    // String.valueOf turns a null error message into the text "null" instead of throwing.
    manager.callback.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, String.valueOf(ironSourceError.getErrorMessage()), "");
  }

  @Override
  public void onInterstitialAdOpened(String s) {
  }

  @Override
  public void onInterstitialAdClosed(String s) {
    manager.callback.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL);
    // -1 is passed as the index for this automatic reload.
    manager.loadInterstitial(-1);
  }

  @Override
  public void onInterstitialAdShowSucceeded(String s) {
    FYAdSDK.getInstance().setInterstitialPlatform(FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue());
    manager.callback.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, "", new String[0]);
  }

  @Override
  public void onInterstitialAdShowFailed(String s, IronSourceError ironSourceError) {
    manager.callback.onError(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, String.valueOf(ironSourceError.getErrorMessage()), "");
  }

  @Override
  public void onInterstitialAdClicked(String s) {
    // Clicks are counted only in the statistics log; no callback is made.
    AdStatistics as = new AdStatistics();
    as.adPlatform = FYAdSDK.AdPlatform.IRONSOURCE.getValue();
    as.adType = FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue();
    as.adPlace = FYAdSDK.getInstance().getAdPlace();
    as.click = 1;
    LogReporter.queueAdLog(as);
  }
}
