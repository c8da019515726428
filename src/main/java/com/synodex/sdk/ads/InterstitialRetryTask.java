package com.synodex.sdk.ads;

/**
 * Falls back to the SDK's interstitial load for this platform with -1 as the second argument.
 */
class InterstitialRetryTask implements Runnable {
    final AdEventHandler sink;
    final int platform;

    InterstitialRetryTask(AdEventHandler sink, int platform) {
        this.sink = sink;
        this.platform = platform;
    }

    @Override
    public void run() {
        sink.sdk.loadInterstitial(platform, -1);
    }
}
