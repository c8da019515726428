/*
 * Receives the result of one reward video load for a fixed code id. On success it caches the ad in
 * the manager, reports the load and attaches an interaction callback; on failure it reports the
 * numeric error code.
 */
package com.synodex.sdk.ads;

import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

class TTRewardLoadListener implements LGAdManager.RewardVideoAdListener {
    final TTRewardVideoManager manager;
    final String codeId;
    TTRewardLoadListener(TTRewardVideoManager manager,String codeId){
        this.manager = manager;
        this.codeId = codeId;
    }
    @Override
    public void onRewardVideoAdLoad(LGRewardVideoAd ad) {
        //缓存到内存中
        manager.rewardAds.put(codeId, ad);
        Logger.log(this,"onRewardVideoAdLoad "+ad.toString());
        manager.callback.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO,codeId);
        // Each loaded ad gets its own callback tied to this listener, so its events carry this
        // listener's code id.
        ad.setInteractionCallback(new TTRewardInteractionCallback(this));
    }

    @Override
    public void onError(int i, String s) {
        manager.callback.onError(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO,String.valueOf(i) ,codeId);
    }
}
