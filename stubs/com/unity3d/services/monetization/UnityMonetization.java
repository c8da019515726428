// Plain stand-in for Unity Ads' SDK class UnityMonetization (not the real SDK). The game set up for a game id
// has the two placements "video" and "rewardedVideo": initialize makes an ad ready in each and reports it
// through onPlacementContentReady, on the main thread; a blank game id is reported through
// onUnityServicesError instead.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnityMonetization {
    private static final String[] PLACEMENTS = {"video", "rewardedVideo"};
    private static final Map<String, PlacementContent> ready = new ConcurrentHashMap<>();

    public enum PlacementContentState {
    }

    /**
     * testMode is ignored in this stub, unlike Unity Ads, which then serves test ads.
     */
    public static void initialize(Activity activity, final String gameId, final IUnityMonetizationListener listener, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (gameId == null || gameId.trim().isEmpty()) {
                    listener.onUnityServicesError(UnityServices.UnityServicesError.INVALID_ARGUMENT, "game id is empty");
                    return;
                }
                for (String placementId : PLACEMENTS) {
                    PlacementContent content = new ShowAdPlacementContent(placementId);
                    ready.put(placementId, content);
                    listener.onPlacementContentReady(placementId, content);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.containsKey(placementId);
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return ready.get(placementId);
    }
}
