/*
 * Carries the platform id, slot and placement for one rewarded-video load. run posts the load to
 * the UI thread, then logs the platform name and placement. Any exception while posting or logging
 * is printed, not rethrown.
 */
package com.synodex.sdk.ads;

/**
 * Hands rewarded-video loading for one placement to RewardVideoPlatformLoadTask on the UI thread.
 */
class RewardVideoInitTask implements Runnable {

    final FYAdSDK sdk;
    final int platformId;
    final int slot;
    final String placement;

    RewardVideoInitTask(FYAdSDK sdk, int platformId, int slot, String placement) {
        this.sdk = sdk;
        this.platformId = platformId;
        this.slot = slot;
        this.placement = placement;
    }

    @Override
    public void run() {
        try {
            FYAdSDK.activity.runOnUiThread(new RewardVideoPlatformLoadTask(this));
            Logger.logSdk(this, "初始化 激励视频 " + sdk.getPlatformName(platformId) + " " + placement);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
