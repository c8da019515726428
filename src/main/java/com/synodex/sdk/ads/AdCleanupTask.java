/*
 * Runnable that TouTiaoAdManager.cleanup posts to the UI thread; it nulls the manager's express
 * banner, interaction ad and full-screen video fields, so later show calls find no ad.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class AdCleanupTask implements Runnable {
    final TouTiaoAdManager manager;

    AdCleanupTask(TouTiaoAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // An exception thrown while clearing is printed rather than propagated out of run on the
        // UI thread.
        try {
            if (manager.expressBannerAd != null) {
                manager.expressBannerAd = null;
            }
            if (manager.interactionAd != null) {
                manager.interactionAd = null;
            }
            if (manager.fullScreenVideoAd != null) {
                manager.fullScreenVideoAd = null;
            }
            if (manager.rewardVideoAds != null) {
                for (String value : manager.rewardVideoAds.keySet()) {
                    TTRewardVideoAd rewardVideoAd = manager.rewardVideoAds.get(value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
