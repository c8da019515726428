package com.synodex.sdk.ads;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Unity's only way to report a loaded ad. Each placement is reported with the placement that
 * UnityShowListener reports on show ("" for video, the game id for rewarded video), so the show
 * clears the loaded key set here.
 */
class UnityInitListener implements IUnityMonetizationListener {
    final UnityAdsManager manager;

    UnityInitListener(UnityAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
        // Placement ids match ignoring case. A ready placement that is neither the rewarded nor
        // the video placement reports nothing.
        if (UnityAdsManager.rewardedVideoPlacement.equalsIgnoreCase(placementId)) {
            this.manager.listener.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.UNITYADS_REWARDVIDEO, FYAdSDK.unityGameId);
        } else if (UnityAdsManager.videoPlacement.equalsIgnoreCase(placementId)) {
            this.manager.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.UNITYADS_VIDEO, "");
        }
    }

    /**
     * State changes are ignored; only onPlacementContentReady reports a load.
     */
    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
    }

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
        // Errors are only logged, so the listener never hears of a failed load from this class.
        Logger.log(this, "onUnityServicesError " + error + " " + message);
    }
}
