package com.synodex.sdk.ads;

class InitTimeoutTask implements Runnable {
    final FYAdSDK sdk;

    InitTimeoutTask(FYAdSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        try {
            Logger.log(this, "is timeout to do init job ? " + String.valueOf(!sdk.initialized));
            if (!sdk.initialized) {
                FYAdSDK.getInstance().startAdLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
