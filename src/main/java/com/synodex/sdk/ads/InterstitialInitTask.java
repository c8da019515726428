/*
 * Holds the platform id and slot for one interstitial load. run posts the load to the activity's
 * UI thread and then writes an SDK log naming the platform.
 */
package com.synodex.sdk.ads;

/**
 * Hands interstitial loading to InterstitialPlatformLoadTask on the UI thread.
 */
class InterstitialInitTask implements Runnable {

    final FYAdSDK sdk;
    final int platformId;
    final int slot;

    InterstitialInitTask(FYAdSDK sdk, int platformId, int slot) {
        this.sdk = sdk;
        this.platformId = platformId;
        this.slot = slot;
    }

    @Override
    public void run() {
        try {
            FYAdSDK.activity.runOnUiThread(new InterstitialPlatformLoadTask(this));
            Logger.logSdk(this, "初始化 插屏 " + sdk.getPlatformName(platformId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
