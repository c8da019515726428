/*
 * Loads and shows reward videos through LGSDK's ad manager, caching at most one loaded ad per code
 * id. loadRewardVideo reports a request and starts a load whose listener puts the ad into
 * rewardAds. showRewardVideo takes the ad for a code id out of the map and shows it on the current
 * activity.
 */
package com.synodex.sdk.ads;

import android.app.Activity;

import com.ss.union.game.sdk.LGSDK;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public class TTRewardVideoManager {

    FYAdSDK.AdEventListener callback;
    /**
     * Keyed by code id; a new load for the same id replaces the cached ad.
     */
    Map<String, LGRewardVideoAd> rewardAds = new HashMap<>();
    LGAdManager adManager = null;
    static TTRewardVideoManager instance;
    /**
     * The lazily created singleton gets its ad manager once, at creation.
     */
    public static synchronized TTRewardVideoManager getInstance(){
        if( instance==null) {
            instance = new TTRewardVideoManager();
            instance.adManager = LGSDK.getAdManager();
        }
        return instance;
    }

    public void checkCache() {
        FYAdSDK.getInstance().getActivity().runOnUiThread(new RewardCacheCheckTask(this));
    }

    public void setup(Activity activity, FYAdSDK.AdEventListener callback){
        this.callback = callback;
    }

    public void loadRewardVideo(String codeID) {
        // Without an earlier setup call, events go to the SDK's internal listener.
        if( callback==null )
            callback = FYAdSDK.getInstance().internalListener;

        Logger.log(this,"loadTTRewardVideo "+codeID);
        callback.onRequest(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO,codeID);
        LGRewardVideoAdDTO rvad = new LGRewardVideoAdDTO();
        rvad.context = FYAdSDK.getInstance().getActivity();
        rvad.codeID = codeID;
        rvad.userID = "user123";
        rvad.expectedImageSize = new LGBaseConfigAdDTO.ExpectedImageSize(1080,1920);
        rvad.rewardName = "金币";
        rvad.rewardAmount = 3;
        rvad.videoPlayOrientation = 1;
        adManager.loadRewardVideoAd(rvad,new TTRewardLoadListener(this,codeID));
    }

    public void showRewardVideo(int requestCode, String codeId) {
        // Removing rather than reading means each cached ad is shown at most once. With nothing
        // cached for the id, there is no show and no callback.
        LGRewardVideoAd ad = rewardAds.remove(codeId);
        if( ad!=null ){
            FYAdSDK.getInstance().setRewardVideoPlatform(FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO.getValue());
            ad.showRewardVideoAd(FYAdSDK.getInstance().getActivity());
        }
    }
}
