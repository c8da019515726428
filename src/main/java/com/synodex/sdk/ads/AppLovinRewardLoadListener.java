/*
 * Reports the outcome of one rewarded-video preload to the SDK listener, tagged with the placement
 * given at construction, and logs a fill on success.
 */
package com.synodex.sdk.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class AppLovinRewardLoadListener implements AppLovinAdLoadListener {

  final AppLovinAdManager manager;
  final String placement;

  AppLovinRewardLoadListener(AppLovinAdManager m, String p) {
    manager = m;
    placement = p;
  }

  @Override
  public void adReceived(AppLovinAd appLovinAd) {
    manager.callback.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO, placement);
    // log that reward video has been filled.
    AdStatistics as = new AdStatistics();
    as.adPlatform = FYAdSDK.AdPlatform.APPLOVIN.getValue();
    as.adType = FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO.getValue();
    as.adPlace = FYAdSDK.getInstance().getAdPlace();
    as.fill = 1;
    LogReporter.queueAdLog(as);
  }

  @Override
  public void failedToReceiveAd(int errorCode) {
    // The AppLovin error code is passed as its decimal string; failures are not queued to
    // LogReporter.
    manager.callback.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.APPLOVIN_REWARDVIDEO, String.valueOf(errorCode), placement);
  }
}
