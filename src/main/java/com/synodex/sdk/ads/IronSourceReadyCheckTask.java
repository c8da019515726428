/*
 * Checks ironSource readiness when run and reports onLoaded for the interstitial and the rewarded
 * video once each is ready and enabled, clearing loadAllowed so later runs do not repeat the
 * report.
 */
package com.synodex.sdk.ads;

import com.ironsource.mediationsdk.IronSource;

final class IronSourceReadyCheckTask implements Runnable {

  IronSourceReadyCheckTask() {
  }

  @Override
  public void run() {
    // The flag is read once per run, so both types can report in the same run; after either clears
    // it, later runs report nothing until it is set again.
    if (IronSourceDemandOnlyAds.loadAllowed) {
      if (IronSource.isISDemandOnlyInterstitialReady(FYAdSDK.ironSourceInterstitialId) && IronSourceDemandOnlyAds.instance.interstitialEnabled) {
        IronSourceDemandOnlyAds.instance.callback.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, "");
        // prevent repeat calls.
        IronSourceDemandOnlyAds.loadAllowed = false;
      }

      if (IronSource.isISDemandOnlyRewardedVideoAvailable(IronSourceDemandOnlyAds.instance.rewardedPlacement) && IronSourceDemandOnlyAds.instance.rewardedEnabled) {
        IronSourceDemandOnlyAds.instance.callback.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, IronSourceDemandOnlyAds.instance.rewardedPlacement);
        // prevent repeat calls.
        IronSourceDemandOnlyAds.loadAllowed = false;
      }
    }
  }
}
