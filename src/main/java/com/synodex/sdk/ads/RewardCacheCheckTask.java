/*
 * Runs on the UI thread when posted by checkCache and walks the manager's rewardAds map, reading
 * each cached ad by its code id; any exception is printed rather than thrown.
 */
package com.synodex.sdk.ads;

import com.ss.union.sdk.ad.type.LGRewardVideoAd;

class RewardCacheCheckTask implements Runnable {
    final TTRewardVideoManager owner;
    RewardCacheCheckTask(TTRewardVideoManager owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (owner.rewardAds != null) {
                for (String key : owner.rewardAds.keySet()) {
                    LGRewardVideoAd ad = owner.rewardAds.get(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
