/*
 * Maps ironSource demand-only rewarded-video events for one placement onto the SDK listener held
 * by the IronSourceDemandOnlyAds manager. Opening reports onShow and logs a show. A granted reward
 * reports onReward and logs showOver. A close reports onClose, a show failure reports onError, and
 * a click is only logged.
 */
package com.synodex.sdk.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

class IronSourceRewardVideoListener implements ISDemandOnlyRewardedVideoListener {

  final IronSourceDemandOnlyAds manager;
  /**
   * Set at construction and reported in callbacks in place of the string ironSource passes to each
   * event.
   */
  final String placement;

  IronSourceRewardVideoListener(IronSourceDemandOnlyAds m, String p) {
    manager = m;
    placement = p;
  }


  @Override
  public void onRewardedVideoAvailabilityChanged(String s, boolean b) {
    // Availability changes are only logged; readiness reaches the SDK through
    // IronSourceReadyCheckTask.
    Logger.log(this, s + " " + b);
  }

  @Override
  public void onRewardedVideoAdOpened(String s) {
    // Opening is reported like other shown ads, through onShow with empty details.
    manager.callback.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, placement, new String[0]);
    AdStatistics as = new AdStatistics();
    as.adPlatform = FYAdSDK.AdPlatform.IRONSOURCE.getValue();
    as.adType = FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue();
    as.adPlace = FYAdSDK.getInstance().getAdPlace();
    as.show = 1;
    LogReporter.queueAdLog(as);
  }

  @Override
  public void onRewardedVideoAdClosed(String s) {
    // Unlike the interstitial listener, a close does not start another load.
    manager.callback.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO);
  }

  @Override
  public void onRewardedVideoAdRewarded(String s, Placement p) {
    // The reward amount is always 1; the Placement argument is not read.
    manager.callback.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, 1);
    AdStatistics as = new AdStatistics();
    as.adPlatform = FYAdSDK.AdPlatform.IRONSOURCE.getValue();
    as.adType = FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue();
    as.adPlace = FYAdSDK.getInstance().getAdPlace();
    as.showOver = 1;
    LogReporter.queueAdLog(as);
  }

  @Override
  public void onRewardedVideoAdShowFailed(String s, IronSourceError ironSourceError) {
    // String.valueOf turns a null error message into the text "null"; the error goes out under
    // this listener's placement.
    manager.callback.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, String.valueOf(ironSourceError.getErrorMessage()), placement);
  }

  @Override
  public void onRewardedVideoAdClicked(String s, Placement p) {
    AdStatistics as = new AdStatistics();
    as.adPlatform = FYAdSDK.AdPlatform.IRONSOURCE.getValue();
    as.adType = FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue();
    as.adPlace = FYAdSDK.getInstance().getAdPlace();
    as.click = 1;
    LogReporter.queueAdLog(as);
  }
}
