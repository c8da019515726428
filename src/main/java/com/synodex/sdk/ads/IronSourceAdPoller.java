package com.synodex.sdk.ads;

import com.ironsource.mediationsdk.IronSource;

/**
 * Scheduled by IronSourceManager.initialize after its callback is stored, so the static
 * instance and its callback are set when this runs.
 */
final class IronSourceAdPoller implements Runnable {
    public void run() {
        // Reports a ready ad once; showing an ad allows the next report.
        if (IronSourceManager.loadAllowed) {
            if (IronSource.isInterstitialReady() && (IronSourceManager.instance).interstitialEnabled) {
                IronSourceManager.instance.callback.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, "");
                // Either ad type being ready clears the shared flag, which blocks reports for both
                // types until the next show.
                IronSourceManager.loadAllowed = false;
            }
            if (IronSource.isRewardedVideoAvailable() && (IronSourceManager.instance).rewardedEnabled) {
                IronSourceManager.instance.callback.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, IronSourceManager.instance.rewardedPlacement);
                IronSourceManager.loadAllowed = false;
            }
        }
    }
}
