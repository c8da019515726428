package com.synodex.sdk.ads;

/**
 * Runs the banner setup through BannerPlatformLoadTask on the UI thread and logs which platform was set
 * up.
 */
class BannerInitTask implements Runnable {

    final FYAdSDK sdk;
    final int platformId;
    final int slot;

    BannerInitTask(FYAdSDK sdk, int platformId, int slot) {
        this.sdk = sdk;
        this.platformId = platformId;
        this.slot = slot;
    }

    @Override
    public void run() {
        // Any exception, such as a missing activity, is printed and swallowed, so the caller never
        // sees a failure.
        try {
            FYAdSDK.activity.runOnUiThread(new BannerPlatformLoadTask(this));
            Logger.logSdk(this, "初始化 banner " + sdk.getPlatformName(platformId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
