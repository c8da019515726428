/*
 * Wraps Unity Monetization for two placements: "rewardedVideo" as the rewarded slot and "video" as
 * the interstitial slot. init only stores the event listener. loadAds starts Unity Monetization
 * and queues one request statistic per placement. showPlacement shows a ready placement and passes
 * its events to a UnityShowListener, which reports to that listener. loadAds sets the initialized
 * flag and reset clears it.
 */
package com.synodex.sdk.ads;

import android.app.Activity;

import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import com.synodex.sdk.ads.event.AdStatistics;
import com.synodex.sdk.ads.util.LogReporter;

public class UnityAdsManager {
    /**
     * Placement names are public static fields, and this class and UnityShowListener compare them
     * ignoring case.
     */
    public static String rewardedVideoPlacement = "rewardedVideo";
    public static String videoPlacement = "video";
    static UnityAdsManager instance;
    FYAdSDK.AdEventListener listener;
    boolean initialized = false;

    public static synchronized UnityAdsManager getInstance() {
        if (instance == null) {
            instance = new UnityAdsManager();
        }
        return instance;
    }

    public void showVideo(int index) {
        showPlacement(videoPlacement, index);
    }

    public void reset() {
        this.initialized = false;
    }

    /**
     * Stores only the listener; loadAds and showPlacement take the Activity from FYAdSDK instead.
     */
    public void init(Activity activity, FYAdSDK.AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAds(int reqType, int index) {

        // Initialization runs on every call, with the SDK-wide game id and test flag, and
        // UnityInitListener gets the outcome.
        UnityMonetization.initialize(FYAdSDK.getInstance().getActivity(), FYAdSDK.unityGameId, new UnityInitListener(this), FYAdSDK.TEST_MODE);

        AdStatistics log = new AdStatistics();
        log.adPlatform = FYAdSDK.AdPlatform.UNITYADS.getValue();
        log.adType = FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO.getValue();
        log.adPlace = FYAdSDK.getInstance().getAdPlace();
        log.index = index;
        // The two logs each count one request, one for the rewarded placement and one for the
        // plain video placement, both tagged with the same index.
        log.request = 1;
        LogReporter.queueAdLog(log);

        AdStatistics log2 = new AdStatistics();
        log2.adPlatform = FYAdSDK.AdPlatform.UNITYADS.getValue();
        log2.adType = FYAdSDK.AdPlatform.UNITYADS_VIDEO.getValue();
        log2.adPlace = FYAdSDK.getInstance().getAdPlace();
        log2.request = 1;
        log2.index = index;
        LogReporter.queueAdLog(log2);
        // The flag is set right after the request is made, without waiting for UnityInitListener.
        this.initialized = true;
    }

    public void showRewardVideo(int index) {
        showPlacement(rewardedVideoPlacement, index);
    }

    public void showPlacement(String placement, int index) {
        // Nothing is shown and no listener is called when the placement is not ready or its
        // content type is not "SHOW_AD".
        if (UnityMonetization.isReady(placement)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(placement);
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                ShowAdPlacementContent content = (ShowAdPlacementContent) placementContent;
                if (rewardedVideoPlacement.equalsIgnoreCase(placement)) {
                    // The SDK is told which platform fills the rewarded or interstitial slot
                    // before the ad starts.
                    FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO.getValue());
                } else if (videoPlacement.equalsIgnoreCase(placement)) {
                    FYAdSDK.getInstance().setInterstitialPlatform(FYAdSDK.AdPlatform.UNITYADS_VIDEO.getValue());
                }
                content.show(FYAdSDK.getInstance().getActivity(), new UnityShowListener(this, placement, index));
            }
        }
    }
}
